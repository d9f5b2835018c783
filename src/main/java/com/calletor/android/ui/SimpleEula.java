package com.calletor.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calletor.skiaustria.R;

/**
 * Shows the licence in a dialog until the user accepts it. Acceptance is kept in the app's
 * preferences, so later starts go straight on; declining closes the activity.
 */
public class SimpleEula
{
	private static final String PREF_EULA_ACCEPTED = "eula_accepted";

	private Activity mActivity = null;

	public SimpleEula(Activity activity)
	{
		mActivity = activity;
	}

	public void show()
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
		if (prefs.getBoolean(PREF_EULA_ACCEPTED, false))
		{
			return;
		}

		new AlertDialog.Builder(mActivity)
			.setTitle(R.string.app_name)
			.setMessage(R.string.eula)
			.setCancelable(false)
			.setPositiveButton("Accept", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					prefs.edit().putBoolean(PREF_EULA_ACCEPTED, true).commit();
					dialog.dismiss();
				}
			})
			.setNegativeButton("Decline", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
					mActivity.finish();
				}
			})
			.show();
	}
}
