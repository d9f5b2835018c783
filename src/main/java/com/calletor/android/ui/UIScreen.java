/*
 * Base for screens, whose handoff to the next screen works once: after passing on the successor it
 * drops the manager, so later handoffs do nothing and manager() returns null.
 */
package com.calletor.android.ui;

public class UIScreen
{
	private IScreenManager mScreenManager = null;

	public UIScreen(IScreenManager screenManager)
	{
		mScreenManager = screenManager;
	}

	protected final void setNextScreen(final UIScreen screen)
	{
		if (mScreenManager != null)
		{
			mScreenManager.setNextScreen(screen);
			mScreenManager = null;
		}
	}

	protected final IScreenManager manager()
	{
		return mScreenManager;
	}
	
	public boolean goBack()
	{
		return false;
	}
}
