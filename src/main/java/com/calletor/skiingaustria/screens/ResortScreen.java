/*
 * Shows one resort's name, main text and overview from resource ids and, on back, rebuilds
 * whichever screen the where-from code names. Unlike ResortExtraScreen it makes no text clickable
 * and keeps no static state; the caller supplies every id and the origin code.
 */
package com.calletor.skiingaustria.screens;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calletor.android.ui.IScreenManager;
import com.calletor.android.ui.UIScreen;
import com.calletor.skiaustria.R;
import com.calletor.skiingaustria.SkiingAustria;
import com.calletor.skiingaustria.UIWebButtons;

public class ResortScreen extends UIScreen {

	/**
	 * Origin codes read by goBack; 2 to 4 match ResortExtraScreen's constants of the same name.
	 */
	public static final int FROM_MUSTSKI = 0;
	public static final int FROM_MORESKI = 1;
	public static final int FROM_PERFECTSKI = 2;
	public static final int FROM_GLACIERSKI = 3;
	public static final int FROM_REGIONS = 4;
	public static final int FROM_RESORTEXTRA = 5;

	private UIWebButtons mWebButtons = null;
	private int mWhereFrom = FROM_MUSTSKI;
	
	public ResortScreen (
			final IScreenManager screenManager,
			int resort_name,
			int resort_main,
			int resort_main_desc,
			int resort_overview,
			int resort_overview_desc,
			int whereFrom ) 
	{
		super (screenManager);
		// Stored first so goBack knows the origin; the views below are filled from the ids passed
		// in, which setText treats as resource ids, not text.
		mWhereFrom = whereFrom;
		// Set this top level container's content
		screenManager.activity().setContentView(R.layout.resortscreen);
		
		TextView name = (TextView)manager().activity().findViewById(R.id.resort_name);
		name.setText(resort_name);

		TextView info = (TextView)manager().activity().findViewById(R.id.resort_info);
		info.setText(resort_main);

		TextView infoDesc = (TextView)manager().activity().findViewById(R.id.resort_info_desc);
		infoDesc.setText(resort_main_desc);                                                 

		TextView stats = (TextView)manager().activity().findViewById(R.id.resort_stats);
		stats.setText(resort_overview);                                                
		TextView statsDesc = (TextView)manager().activity().findViewById(R.id.resort_stats_desc);
		statsDesc.setText(resort_overview_desc);                                     
		
		// The picture step is skipped if the layout lacks imageView1 or no drawable comes back for
		// the next image id.
		ImageView iv = (ImageView) manager().activity().findViewById(R.id.imageView1);
		if (iv != null)
		{
			int id = SkiingAustria.nextImage();
			Drawable d = manager().activity().getResources().getDrawable(id);
			if (d != null)
			{
				iv.setImageDrawable(d);
			}
		}
		
		// Create buttons
		final ResortScreen screen = this;
		// Listeners reach the screen through the final local screen, since this inside them is the
		// listener; they open the blog, main and contact screens.
		mWebButtons = new UIWebButtons(
			manager().activity(),
			R.id.resort_facebook_btn,
			R.id.resort_youtube_btn,
			R.id.resort_blog_btn,
			R.id.resort_twitter_btn,
			R.id.resort_home_btn,
			R.id.resort_contact_btn,
			new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					screen.setNextScreen(new BlogScreen(screen.manager()));
				}
			},
			new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					screen.setNextScreen(new MainScreen(screen.manager()));
				}
			},
			new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					screen.setNextScreen(new ContactScreen(screen.manager()));
				}
			});
	}

	@Override
	public boolean goBack()
	{
		// return to where ever you came from..
		if (mWhereFrom == FROM_MUSTSKI)
		{
			setNextScreen (new MustSkiScreen(manager()));
		}
		else if (mWhereFrom == FROM_MORESKI)
		{
			setNextScreen (new MoreSkiScreen(manager()));				
		}
		else if (mWhereFrom == FROM_PERFECTSKI)
		{
			setNextScreen (new PerfectSkiScreen(manager()));
		}
		else if (mWhereFrom == FROM_GLACIERSKI)
		{
			setNextScreen (new GlacierSkiScreen(manager()));				
		}
		else if (mWhereFrom == FROM_REGIONS)
		{
			setNextScreen (new RegionsScreen(manager()));				
		}
		else if (mWhereFrom == FROM_RESORTEXTRA)
		{
			setNextScreen (new ResortExtraScreen(manager()));				
		}
		return true;
	}
}
