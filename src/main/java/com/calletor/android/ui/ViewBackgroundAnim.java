/*
 * Animates particles drawn in a view's layered background. Layer 0 supplies the area, and layer 1
 * holds one drawable per particle. A self-reposting Handler callback asks the animation to move
 * the particles every interval and invalidates the view when it reports a change. The constructor
 * checks the layer structure and initialises the animation. Nothing runs until start(), and stop()
 * ends the chain at its next run.
 */
package com.calletor.android.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.view.View;

public class ViewBackgroundAnim
{
	private interface Animable extends Runnable
	{
		void pause(boolean pause);
	}

	private static final int MIN_REQUIRED_LAYERS = 2;
	private static final int LAYER_BACKGROUND = 0;
	private static final int LAYER_PARTICLES = 1;
	
	private long mUpdateIntervalMillis;
	private Animable mRunningAnimation = null;
	/**
	 * Created on the constructing thread's Looper, which is where run() and its invalidate() call
	 * execute.
	 */
	private Handler mHandler = new Handler();
	
	public ViewBackgroundAnim(View theView, IParticleAnimation theAnimation, long updateIntervalMillis)
	{
		if (theView == null)
		{
			throw new IllegalArgumentException("null View object");
		}

		if (theAnimation == null)
		{
			throw new IllegalArgumentException("null IParticleAnimation object");
		}

		// get view background (which should be a layered drawable)
		final LayerDrawable viewBg = (LayerDrawable)theView.getBackground();
		// A background that is not a LayerDrawable has already failed in the cast above with
		// ClassCastException; this check catches a missing background.
		if (viewBg == null)
		{
			throw new IllegalArgumentException("View background needs to be set as a LayerDrawable");
		}
		if (viewBg.getNumberOfLayers() < MIN_REQUIRED_LAYERS)
		{
			throw new IllegalArgumentException("Background LayerDrawable must have at least " + MIN_REQUIRED_LAYERS + " layers");
		}

		// particles are the second layer in the view background
		final LayerDrawable particlesLayer = (LayerDrawable)viewBg.getDrawable(LAYER_PARTICLES);
		if (particlesLayer == null)
		{
			throw new IllegalArgumentException("Particles layer should be a LayerDrawable");
		}
		if (particlesLayer.getNumberOfLayers() == 0)
		{
			throw new IllegalArgumentException("No particles in particles layer");
		}
		
		// Starts empty and is shared with the callback, which refills it from the background
		// layer's bounds before each update.
		final Rect bounds = new Rect();
		final int numParticles = particlesLayer.getNumberOfLayers();
		final Drawable[] particle = new Drawable[numParticles];
		for (int i = 0; i < numParticles; ++i)
		{
			particle[i] = particlesLayer.getDrawable(i);
		}
		if (!theAnimation.initialise(bounds, particle))
		{
			throw new IllegalArgumentException("The animation failed to initialise");
		}
		
		mUpdateIntervalMillis = updateIntervalMillis;
		mRunningAnimation = new Animable()
		{
			private View mView;
			private Drawable mBackground;
			private IParticleAnimation mParticleAnimation;
			private long mLastTime;
			private Rect mBounds;
			private Drawable[] mParticle;
			private boolean mPaused;
			
			{
				mView = theView;
				mBackground = viewBg.getDrawable(LAYER_BACKGROUND);
				mParticleAnimation = theAnimation;
				mLastTime = System.currentTimeMillis();
				mBounds = bounds;
				mParticle = particle;
				// Starts paused, so only start() begins posting.
				mPaused = true;
			}

			@Override
			public void run()
			{
				// Once paused, run neither updates nor reposts, which ends the chain.
				if (!mPaused)
				{
					long tick = System.currentTimeMillis();
					// Elapsed time is measured between actual runs, so a late post moves particles
					// farther rather than losing time.
					long elapsed = (tick - mLastTime);
					mLastTime = tick;

					mBackground.copyBounds(mBounds);
					if (mParticleAnimation.update(mBounds, mParticle, elapsed))
					{
						mView.invalidate();
					}
					mHandler.postDelayed(this, mUpdateIntervalMillis);
				}
			}
			
			@Override
			public void pause(boolean doPause)
			{
				if (mPaused != doPause)
				{
					mPaused = doPause;
					// Resuming resets the clock so the paused time stays out of the first elapsed
					// value, then starts a fresh chain.
					if (!mPaused)
					{
						// restart handler
						mLastTime = System.currentTimeMillis();
						// a post left from before the pause would start a second chain
						mHandler.removeCallbacks(this);
						mHandler.postDelayed(this, mUpdateIntervalMillis);
					}
				}
			}
		};
	}

	public final void start()
	{
		mRunningAnimation.pause(false);
	}
	
	public final void stop()
	{
		mRunningAnimation.pause(true);
	}
}
