/*
 * Starts the app with the launcher's intent and draws the window into a bitmap, then lets 500 ms
 * of main looper time pass. It prints every visible text of the window and of any showing dialog,
 * draws each of those dialogs centred over the screen and saves the result as a PNG.
 */
package com.calletor.skiingaustria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here, as Android's launcher does, waits as a user
 * would, prints the texts on screen and writes the window to target/start.png. README's start
 * command runs it; the test command does not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher
{
	@Test
	public void start() throws Exception
	{
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity activity = Robolectric.buildActivity(SkiingAustria.class, intent).setup().get();
		View window = activity.getWindow().getDecorView();
		// The bitmap takes the size of the decor view, which setup has already laid out.
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		// The first draw happens before any time passes, as a real screen would draw, so
		// background animations have laid-out bounds to move.
		window.draw(canvas);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

		System.out.println("Screen:");
		print(window);
		// Drawing again onto the same bitmap after the wait gives the picture as it stands at 500
		// ms.
		window.draw(canvas);
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			if (dialog.isShowing())
			{
				View dialogWindow = dialog.getWindow().getDecorView();
				System.out.println("Dialog over it:");
				print(dialogWindow);
				canvas.save();
				// Centres the dialog: for example, a 480-pixel screen and a 400-pixel dialog give
				// an x offset of 40.
				canvas.translate((screen.getWidth() - dialogWindow.getWidth()) / 2f,
						(screen.getHeight() - dialogWindow.getHeight()) / 2f);
				dialogWindow.draw(canvas);
				// Restoring undoes the translation, so the next dialog is placed from the screen's
				// origin again.
				canvas.restore();
			}
		}
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png))
		{
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Window written to " + png);
	}

	private static void print(View view)
	{
		// isShown also checks the ancestors, so a hidden view's whole subtree is skipped.
		if (!view.isShown())
		{
			return;
		}
		// Text views with no text are skipped so the printout lists only visible words.
		if (view instanceof TextView && ((TextView) view).length() > 0)
		{
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); ++i)
			{
				print(group.getChildAt(i));
			}
		}
	}
}
