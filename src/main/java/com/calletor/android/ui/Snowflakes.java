/*
 * Moves falling particles in fixed point with 8 fractional bits. Each particle has a random
 * per-millisecond velocity, and sub-pixel motion builds up in a remainder. Only whole pixels are
 * applied to the drawable's bounds, which hold the position between calls. A particle that leaves
 * the view bounds, widened by its own size, gets a new speed and restarts just above the top.
 */
package com.calletor.android.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class Snowflakes implements IParticleAnimation
{
	/**
	 * One pixel is 256 units, and MINUS_ONE is -256 as an int.
	 */
	private static final int ONE = 0x00000100;
	private static final int MINUS_ONE = 0xffffff00;

	private static final int NUM_FRACTIONAL_BITS = 8;
	private static final int DELTA_X = 64;
	private static final int DELTA_Y = 512;

	private static final int MIN_SPEED = 512;
	private static final int MAX_SPEED = 1536;
	
	private class Remainder
	{
		public long mRX = 0;
		public long mRY = 0;
	}
	
	private Remainder[] mRemainder = null;

	private class Delta
	{
		public long mDX;
		public long mDY;
	}
	
	private Delta[] mDelta = null;
	private Rect[] mParticles = null;
	
	private Random mRandom = new Random();
	
	public final boolean initialise(Rect bounds, Drawable[] particles)
	{
		// create remainder array
		int numParticles = particles.length;
		mRemainder = new Remainder[numParticles];
		int i;
		for (i = 0; i < numParticles; ++i)
		{
			mRemainder[i] = new Remainder();
		}
		
		// create delta array
		mDelta = new Delta[numParticles];
		for (i = 0; i < numParticles; ++i)
		{
			// calculate speed in fixed-point format
			mDelta[i] = new Delta();
			calcRandomSpeed(i);
		}
		
		// create array to store each particles current location
		mParticles = new Rect[numParticles];
		for (i = 0; i < numParticles; ++i)
		{
			mParticles[i] = new Rect();
		}
		
		return true;
	}
	
	public final boolean update(Rect inbounds, Drawable[] particles, long deltaMilliseconds)
	{
		boolean redraw = false;
		
		int numParticles = particles.length;
		for (int i = 0; i < numParticles; ++i)
		{
			// delta
			int dx = (int)(mDelta[i].mDX * deltaMilliseconds);
			int dy = (int)(mDelta[i].mDY * deltaMilliseconds);
	
			// remainder
			mRemainder[i].mRX += dx;
			mRemainder[i].mRY += dy;

			// get upper-left corner of particle; the bounding box is size particle size
			particles[i].copyBounds(mParticles[i]);
			
			// Particles with empty bounds are not moved, though their remainders keep growing.
			if (!mParticles[i].isEmpty())
			{
				if ((mRemainder[i].mRX >= ONE) ||
					(mRemainder[i].mRX <= MINUS_ONE) ||
					(mRemainder[i].mRY >= ONE) ||
					(mRemainder[i].mRY <= MINUS_ONE))
				{
					// The arithmetic shift floors: a remainder of 300 gives 1 px and leaves 44,
					// while -300 gives -2 px and leaves 212.
					int idx = (int)(mRemainder[i].mRX >> NUM_FRACTIONAL_BITS);
					int idy = (int)(mRemainder[i].mRY >> NUM_FRACTIONAL_BITS);
					mRemainder[i].mRX -= (idx << NUM_FRACTIONAL_BITS);
					mRemainder[i].mRY -= (idy << NUM_FRACTIONAL_BITS);

					Rect particleRect = mParticles[i];
					int posx = particleRect.left + idx;
					int posy = particleRect.top + idy;

					int width = particles[i].getIntrinsicWidth();
					int height = particles[i].getIntrinsicHeight();

					particleRect.set(posx, posy, posx + width, posy + height);

					// The limit is widened by the particle's size so a flake can slide fully past
					// an edge before it is recycled.
					Rect bounds = new Rect(inbounds.left - width,
					                       inbounds.top - height,
					                       inbounds.right + width,
					                       inbounds.bottom + height);

					// has particle fallen out of bounds?
					if (!bounds.contains(mParticles[i]))
					{
						// re-pick a random speed
						calcRandomSpeed(i);

						// re-position particle just above the top
						calcRandomStartPosition(bounds, i);
					}

					// set new particle position
					particles[i].setBounds(mParticles[i]);

					redraw = true;
				}
			}
		}
		
		// True when at least one particle moved by a whole pixel.
		return redraw;
	}

	/**
	 * Speed is 512 to 1535. For example, 1024 gives dX = (1024*64)>>16 = 1 and dY = (1024*512)>>16
	 * = 8 units per millisecond, so 32 ms moves 1/8 px across and 1 px down. Any speed below 1024
	 * gives no sideways drift.
	 */
	private void calcRandomSpeed(int particleIndex)
	{
		// calculate speed in fixed-point format
		int speed = mRandom.nextInt(MAX_SPEED - MIN_SPEED) + MIN_SPEED;
		mDelta[particleIndex].mDX = (speed * DELTA_X) >> 16;
		mDelta[particleIndex].mDY = (speed * DELTA_Y) >> 16;
	}

	private void calcRandomStartPosition(Rect bounds, int particleIndex)
	{
		Rect rect = mParticles[particleIndex];
		// nextInt needs a positive bound, so the widened bounds must be wider than the particle;
		// the y offset puts the particle's bottom edge at 1.
		int xpos = mRandom.nextInt(bounds.width() - rect.width());
		rect.offsetTo(xpos, 1 - rect.height());
	}
}
