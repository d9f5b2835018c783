package com.calletor.skiingaustria.screens;

import android.os.Handler;

import com.calletor.android.ui.IScreenManager;
import com.calletor.android.ui.UIScreen;
import com.calletor.skiaustria.R;

/**
 * Shows the splash layout, then after DELAY ms runs run() and moves to MainScreen.
 */
public class SplashScreen extends UIScreen
implements Runnable {

	/** Delay before the main screen is shown, in ms. */
	private static final int DELAY = 1000;

	public SplashScreen(
			IScreenManager screenManager ) 
	{
		super (screenManager);
		
		// Set this top level container's content
		screenManager.activity().setContentView(R.layout.splashscreen);

		// Switch to the main screen after the delay.
		(new Handler()).postDelayed(this, DELAY);
	}

	@Override
	public final void run(){
		final IScreenManager manager = manager(); 
		SplashScreen screen = this;            
		// Runs on the thread whose Looper the Handler was created with.
		screen.setNextScreen(new MainScreen(manager));
	}
	
}
