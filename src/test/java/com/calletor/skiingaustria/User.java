package com.calletor.skiingaustria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Drives the app as a user does: starts it from the launcher, answers the licence, waits, taps
 * rows and buttons and presses back.
 */
final class User
{
	private User()
	{}

	/** Starts the app the way Android's launcher does. */
	static SkiingAustria start()
	{
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(SkiingAustria.class, intent).setup().get();
	}

	/** Starts the app, accepts the licence and waits for the main screen. */
	static SkiingAustria startAtMainScreen()
	{
		SkiingAustria activity = start();
		answerLicence(AlertDialog.BUTTON_POSITIVE);
		waitFor(1000);
		return activity;
	}

	static void answerLicence(int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		waitFor(0);
	}

	static void waitFor(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void tapRow(Activity activity, int listId, int position)
	{
		ListView list = activity.findViewById(listId);
		list.performItemClick(null, position, position);
		waitFor(0);
	}

	static void tap(Activity activity, int buttonId)
	{
		activity.findViewById(buttonId).performClick();
		waitFor(0);
	}

	static void pressBack(Activity activity)
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitFor(0);
	}

	static String text(Activity activity, int textViewId)
	{
		return ((TextView) activity.findViewById(textViewId)).getText().toString();
	}
}
