/*
 * Tests of the splash screen shown after launch. The main menu with its five rows must not appear
 * before one second has passed. The snow in the splash background must move during that second and
 * hold still once the menu is up.
 */
package com.calletor.skiingaustria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ListView;

import com.calletor.skiaustria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest
{
	@Test
	public void splashShowsForOneSecondThenTheMainMenu()
	{
		SkiingAustria activity = User.start();
		assertNotNull(activity.findViewById(R.id.progressBar1));

		User.waitFor(500);
		// At 500 ms the splash is still up.
		assertNull(activity.findViewById(R.id.main_menu));

		User.waitFor(500);
		ListView menu = activity.findViewById(R.id.main_menu);
		// By one second the menu has replaced the splash, with five rows.
		assertEquals(5, menu.getAdapter().getCount());
	}

	@Test
	public void snowFallsWhileTheSplashShowsAndStopsAfter()
	{
		SkiingAustria activity = User.start();
		View splash = activity.findViewById(R.id.linearLayout1);
		// The screen draws the view once, which lays out the flakes.
		splash.draw(new Canvas(Bitmap.createBitmap(splash.getWidth(), splash.getHeight(),
				Bitmap.Config.ARGB_8888)));
		// Layer 1 of the splash background holds the flakes, one layer per flake.
		LayerDrawable flakes = (LayerDrawable) ((LayerDrawable) splash.getBackground()).getDrawable(1);
		Rect[] before = bounds(flakes);

		User.waitFor(500);
		Rect[] falling = bounds(flakes);
		for (int i = 0; i < before.length; ++i)
		{
			// A larger top means every flake moved down during the 500 ms.
			assertTrue("flake " + i, falling[i].top > before[i].top);
		}

		User.waitFor(500);
		assertNotNull(activity.findViewById(R.id.main_menu));
		Rect[] stopped = bounds(flakes);
		User.waitFor(500);
		// After the menu appears, 500 more ms leave every flake where it was, so the snow has
		// stopped.
		assertEquals(Arrays.asList(stopped), Arrays.asList(bounds(flakes)));
	}

	private static Rect[] bounds(LayerDrawable layers)
	{
		Rect[] rects = new Rect[layers.getNumberOfLayers()];
		for (int i = 0; i < rects.length; ++i)
		{
			// copyBounds returns copies, so later moves of a flake do not change the saved
			// rectangles.
			rects[i] = layers.getDrawable(i).copyBounds();
		}
		return rects;
	}
}
