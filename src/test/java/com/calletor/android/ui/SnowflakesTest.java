/*
 * Tests for particle animation under Robolectric. Two tests drive Snowflakes directly: one checks
 * that a flake falling out of the view is moved back above the top, the other that a flake with
 * empty bounds is left alone. Two tests drive ViewBackgroundAnim on a plain View's background: one
 * checks that it refuses a background without the nested particle layer, the other that stopping
 * and at once restarting leaves a single stream of updates. Every flake comes from the flake
 * helper below.
 */
package com.calletor.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SnowflakesTest
{
	@Test
	public void aFlakeThatFallsOutOfTheViewStartsAgainJustAboveTheTop()
	{
		Rect view = new Rect(0, 0, 100, 100);
		Drawable flake = flake();
		// The flake's top sits one pixel above the view's bottom edge (99 of 100), and its 4-pixel
		// height reaches past it to 103.
		flake.setBounds(10, 99, 14, 103);
		Snowflakes snow = new Snowflakes();
		snow.initialise(new Rect(), new Drawable[] { flake });

		// The slowest flake falls 4/256 pixel a millisecond, so 16 pixels in a second.
		assertTrue(snow.update(view, new Drawable[] { flake }, 1000));
		// The expected bounds keep the flake's 4-pixel height, moved so that only its bottom row
		// lies inside the view, at top -3 and bottom 1.
		assertEquals(-3, flake.getBounds().top);
		assertEquals(1, flake.getBounds().bottom);
	}

	@Test
	public void aFlakeWithoutBoundsNeverMoves()
	{
		Drawable flake = flake();
		Snowflakes snow = new Snowflakes();
		snow.initialise(new Rect(), new Drawable[] { flake });

		// A false return is expected when no flake moved, and the empty bounds must stay empty.
		assertFalse(snow.update(new Rect(0, 0, 100, 100), new Drawable[] { flake }, 1000));
		assertTrue(flake.getBounds().isEmpty());
	}

	@Test
	public void aBackgroundWithoutAParticleLayerIsRefused()
	{
		View view = new View(RuntimeEnvironment.getApplication());
		// The only layer is a colour, so there is no second, nested layer list to take the
		// particles from.
		view.setBackground(new LayerDrawable(new Drawable[] { new ColorDrawable() }));
		assertThrows(IllegalArgumentException.class,
				() -> new ViewBackgroundAnim(view, new Snowflakes(), 40));
	}

	@Test
	public void aQuickStopAndStartKeepsOneUpdateChain()
	{
		View view = new View(RuntimeEnvironment.getApplication());
		// Layer 1 is itself a layer list of flakes, the shape the constructor accepts.
		view.setBackground(new LayerDrawable(new Drawable[] { new ColorDrawable(),
				new LayerDrawable(new Drawable[] { flake() }) }));
		// A one-element array lets the anonymous class below count calls, since a captured local
		// must be effectively final.
		int[] updates = { 0 };
		ViewBackgroundAnim anim = new ViewBackgroundAnim(view, new IParticleAnimation()
		{
			@Override
			public boolean initialise(Rect bounds, Drawable[] particles)
			{
				return true;
			}

			@Override
			public boolean update(Rect bounds, Drawable[] particles, long deltaMilliseconds)
			{
				++updates[0];
				return false;
			}
		}, 40);

		anim.start();
		anim.stop();
		anim.start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// With a 40 ms period, 400 ms of main looper time gives one chain 10 updates; a second
		// chain left running by the quick stop and start would push the count above 10.
		assertEquals(10, updates[0]);
	}

	/**
	 * Sets an intrinsic size of 4 by 4 but no bounds, so a new flake's bounds stay empty until a
	 * test calls setBounds.
	 */
	private static Drawable flake()
	{
		ShapeDrawable flake = new ShapeDrawable(new OvalShape());
		flake.setIntrinsicWidth(4);
		flake.setIntrinsicHeight(4);
		return flake;
	}
}
