/*
 * Checks the licence dialog on first start: it shows the app name and licence text, and accepting
 * closes it while the activity keeps running. Declining finishes the activity.
 */
package com.calletor.skiingaustria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.calletor.skiaustria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EulaTest
{
	@Test
	public void firstStartShowsLicenceAndAcceptingIsRemembered()
	{
		SkiingAustria activity = User.start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.eula), shadowOf(dialog).getMessage().toString());

		User.answerLicence(AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		User.start();
		// The second start shows no new dialog, so the list still holds only the first one,
		// because acceptance was stored in the preferences.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void decliningClosesTheApp()
	{
		SkiingAustria activity = User.start();
		User.answerLicence(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());

		User.start();
		// Declining stored nothing, so the next start shows the licence again.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
