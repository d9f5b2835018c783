/*
 * Hosts the app as a single activity that acts as screen manager. It shows SimpleEula, installs
 * the splash screen, and routes the back key to the current screen. Static helpers pick background
 * images without immediate repeats and check whether a package is installed.
 */
package com.calletor.skiingaustria;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.calletor.android.ui.IScreenManager;
import com.calletor.android.ui.SimpleEula;
import com.calletor.android.ui.UIScreen;
import com.calletor.skiaustria.R;
import com.calletor.skiingaustria.screens.SplashScreen;

import java.util.List;
import java.util.Random;

public class SkiingAustria extends Activity implements IScreenManager
{
	private static boolean mFacebookInstalled = false;

	private static Random mRandom = new Random();
	private static int[] mImages = new int[]
	{
		   R.drawable.gerlos_austria,
		   R.drawable.neustift,
		   R.drawable.otztal_austria,
		   R.drawable.saalbach_hinterglemm,
		   R.drawable.solden_glacier,
		   R.drawable.soll_austria,
		   R.drawable.stubai_neustift,
		   R.drawable.stuben_austria,
	};
	
	/**
	 * Random starting index, so even the first nextImage() result differs from it.
	 */
	private static int mImageIndex = mRandom.nextInt(mImages.length);
	public static int nextImage()
	{
		// Stepping 1 to length-1 places ahead means the same image never comes twice in a row; for
		// example, index 6 with a draw of 3 gives 6+1+3 = 10, wrapped by 8 to 2. This needs at
		// least two images.
		int nextIndex = mImageIndex + 1 + mRandom.nextInt(mImages.length - 1);
		if (nextIndex >= mImages.length)
		{
			nextIndex -= mImages.length;
		}
		mImageIndex = nextIndex;

		return mImages[mImageIndex];
	}

	private UIScreen mScreen = null;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		SimpleEula eula = new SimpleEula(this);
		eula.show();

		// define if facebook is installed or not
		mFacebookInstalled = false;

		// show intro screen
		setNextScreen(new SplashScreen(this));
	}

	public Activity activity()
	{
		return this;
	}

	public void setNextScreen(final UIScreen screen)
	{
		// Screens reach this through UIScreen.setNextScreen, and the stored screen then receives
		// back-key presses.
		mScreen = screen;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// When goBack() returns true the back key is consumed; otherwise the activity's default
		// handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) &&
		    (mScreen != null) &&
		    mScreen.goBack())
		{
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public static boolean isFacebookInstalled()
	{
		return mFacebookInstalled;
	}

	public static boolean isPackageInstalled(Context context, String packageName)
	{
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES);
		for(int i = 0; i < packs.size(); i++)
		{
		    // Exact name match, found by a linear scan over all installed packages.
		    if (packs.get(i).packageName.compareTo(packageName) == 0)
		    {
		        return true;
		    }
		}
		return false;
	}
}
