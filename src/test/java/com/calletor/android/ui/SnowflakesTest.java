package com.calletor.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnowflakesTest
{
	@Test
	public void aFlakeThatFallsOutOfTheViewStartsAgainJustAboveTheTop()
	{
		Rect view = new Rect(0, 0, 100, 100);
		Drawable flake = flake();
		flake.setBounds(10, 99, 14, 103);
		Snowflakes snow = new Snowflakes();
		snow.initialise(new Rect(), new Drawable[] { flake });

		// The slowest flake falls 4/256 pixel a millisecond, so 16 pixels in a second.
		assertTrue(snow.update(view, new Drawable[] { flake }, 1000));
		assertEquals(-3, flake.getBounds().top);
		assertEquals(1, flake.getBounds().bottom);
	}

	@Test
	public void aFlakeWithoutBoundsNeverMoves()
	{
		Drawable flake = flake();
		Snowflakes snow = new Snowflakes();
		snow.initialise(new Rect(), new Drawable[] { flake });

		assertFalse(snow.update(new Rect(0, 0, 100, 100), new Drawable[] { flake }, 1000));
		assertTrue(flake.getBounds().isEmpty());
	}

	@Test
	public void aBackgroundWithoutAParticleLayerIsRefused()
	{
		View view = new View(RuntimeEnvironment.getApplication());
		view.setBackground(new LayerDrawable(new Drawable[] { new ColorDrawable() }));
		assertThrows(IllegalArgumentException.class,
				() -> new ViewBackgroundAnim(view, new Snowflakes(), 40));
	}

	private static Drawable flake()
	{
		ShapeDrawable flake = new ShapeDrawable(new OvalShape());
		flake.setIntrinsicWidth(4);
		flake.setIntrinsicHeight(4);
		return flake;
	}
}
