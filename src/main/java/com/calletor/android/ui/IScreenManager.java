/*
 * Lets screens reach the hosting activity and hand over their successor.
 */
package com.calletor.android.ui;

import android.app.Activity;

public interface IScreenManager
{
	public Activity activity();
	public void setNextScreen(final UIScreen screen);
}
