/*
 * Shows a resort-style detail page built from resource ids, turns names listed in a string array
 * into links inside the overview text, and returns to the screen named by a where-from code. Each
 * full construction also copies its arguments into static fields, so the one-argument constructor
 * can rebuild the most recently shown page; ResortScreen relies on this for its FROM_RESORTEXTRA
 * back step. A clicked name is offered to MoreSkiScreen, MustSkiScreen and GlacierSkiScreen in
 * that order.
 */
package com.calletor.skiingaustria.screens;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calletor.android.ui.Clickify;
import com.calletor.android.ui.IScreenManager;
import com.calletor.android.ui.UIScreen;
import com.calletor.skiaustria.R;
import com.calletor.skiingaustria.SkiingAustria;
import com.calletor.skiingaustria.UIWebButtons;

public class ResortExtraScreen extends UIScreen {

	/**
	 * Same values as the matching FROM_ constants in ResortScreen, so codes 2 to 4 mean the same
	 * origin on both screens.
	 */
	public static final int FROM_PERFECTSKI = 2;
	public static final int FROM_GLACIERSKI = 3;
	public static final int FROM_REGIONS = 4;
	
	/**
	 * Arguments of the latest full construction, shared by all instances; before any such
	 * construction they are 0, and each newer screen overwrites them.
	 */
	static int sResortNameId;
	static int sResortMainId;
	static int sResortMainDesc;
	static int sResortOverview;
	static int sResortOverviewDesc;
	static int sResortOverviewLinkify;
	static int sWhereFrom;

	private UIWebButtons mWebButtons = null;
	private int mWhereFrom = FROM_PERFECTSKI;
	
	public ResortExtraScreen (
			final IScreenManager screenManager,
			int resort_name,
			int resort_main,
			int resort_main_desc,
			int resort_overview,
			int resort_overview_desc,
			int resort_overview_linkify,
			int whereFrom ) 
	{
		super (screenManager);
		// Saved before the views are filled so the one-argument constructor can replay the same
		// ids later.
		sResortNameId = resort_name;
		sResortMainId = resort_main;
		sResortMainDesc = resort_main_desc;
		sResortOverview = resort_overview;
		sResortOverviewDesc = resort_overview_desc;
		sResortOverviewLinkify = resort_overview_linkify;
		sWhereFrom = whereFrom;
		mWhereFrom = whereFrom;
		
		// Set this top level container's content
		screenManager.activity().setContentView(R.layout.resortextrascreen);
		
		TextView name = (TextView)manager().activity().findViewById(R.id.extra_resort_name);
		name.setText(resort_name);

		TextView info = (TextView)manager().activity().findViewById(R.id.extra_resort_info);
		info.setText(resort_main);

		TextView infoDesc = (TextView)manager().activity().findViewById(R.id.extra_resort_info_desc);
		infoDesc.setText(resort_main_desc);                                                 

		TextView stats = (TextView)manager().activity().findViewById(R.id.extra_resort_stats);
		stats.setText(resort_overview);                                                
		TextView statsDesc = (TextView)manager().activity().findViewById(R.id.extra_resort_stats_desc);
		statsDesc.setText(resort_overview_desc);                                     
		
		// Make the listed resort names clickable and open the matching resort screen
		String[] searchFor = manager().activity().getResources().getStringArray(resort_overview_linkify);
		Clickify clickifier = new Clickify();
		clickifier.clickify(statsDesc, searchFor, new Clickify.OnLinkClickedListener() {
			@Override
			public void onClick(String clicked) {
				// Each setScreenFromName returns true when it handled the name, ending the search;
				// GlacierSkiScreen is tried last and its result is ignored.
				if (MoreSkiScreen.setScreenFromName (manager(), clicked)) { return; }
				if (MustSkiScreen.setScreenFromName (manager(), clicked)) { return; }
				GlacierSkiScreen.setScreenFromName (manager(), clicked);
			}
		});			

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
		final ResortExtraScreen screen = this;
		mWebButtons = new UIWebButtons(
			manager().activity(),
			R.id.extra_facebook_btn,
			R.id.extra_youtube_btn,
			R.id.extra_blog_btn,
			R.id.extra_twitter_btn,
			R.id.extra_home_btn,
			R.id.extra_contact_btn,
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
	
	/**
	 * Rebuilds the page from the static fields, for example when a ResortScreen opened with
	 * FROM_RESORTEXTRA goes back.
	 */
	public ResortExtraScreen(IScreenManager screenManager) {
		 this (screenManager,
				 sResortNameId,
				 sResortMainId,
				 sResortMainDesc,
				 sResortOverview,
				 sResortOverviewDesc,
				 sResortOverviewLinkify,
				 sWhereFrom);
	}

	@Override
	public boolean goBack()
	{
		// return to where ever you came from..
		if (mWhereFrom == FROM_PERFECTSKI)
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
		return true;
	}
}
