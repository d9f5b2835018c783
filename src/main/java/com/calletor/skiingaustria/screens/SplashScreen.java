package com.calletor.skiingaustria.screens;

import android.os.Handler;

import com.calletor.android.ui.IScreenManager;
import com.calletor.android.ui.Snowflakes;
import com.calletor.android.ui.UIScreen;
import com.calletor.android.ui.ViewBackgroundAnim;
import com.calletor.skiaustria.R;

/**
 * Shows the splash layout, then after DELAY ms runs run() and moves to MainScreen.
 */
public class SplashScreen extends UIScreen
implements Runnable {

	/** Delay before the main screen is shown, in ms. */
	private static final int DELAY = 1000;

	/** Time between two steps of the falling snow, in ms. */
	private static final int SNOW_INTERVAL = 40;

	private ViewBackgroundAnim mSnow = null;

	public SplashScreen(
			IScreenManager screenManager ) 
	{
		super (screenManager);
		
		// Set this top level container's content
		screenManager.activity().setContentView(R.layout.splashscreen);

		// Let it snow on the splash background until the main screen takes over.
		mSnow = new ViewBackgroundAnim(screenManager.activity().findViewById(R.id.linearLayout1),
				new Snowflakes(), SNOW_INTERVAL);
		mSnow.start();

		// Switch to the main screen after the delay.
		(new Handler()).postDelayed(this, DELAY);
	}

	@Override
	public final void run(){
		mSnow.stop();
		// Runs on the thread whose Looper the Handler was created with.
		setNextScreen(new MainScreen(manager()));
	}
	
}
