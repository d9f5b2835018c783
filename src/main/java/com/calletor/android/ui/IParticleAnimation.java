/*
 * Contract for particle motion; false from initialise aborts setup, and update reports whether to
 * redraw.
 */
package com.calletor.android.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface IParticleAnimation
{
	public boolean initialise(Rect bounds, Drawable[] particles);

	public boolean update(Rect bounds, Drawable[] particles, long deltaMilliseconds);
}
