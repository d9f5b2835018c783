/*
 * Builds the top-level screen: a five-entry menu that opens one section screen per row, a header
 * image, and the web buttons. Every navigation creates a new screen object, and that constructor
 * replaces the activity's content view. Menu rows are matched by position against the OPT
 * constants.
 */
package com.calletor.skiingaustria.screens;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.calletor.android.ui.IScreenManager;
import com.calletor.android.ui.UIScreen;
import com.calletor.skiaustria.R;
import com.calletor.skiingaustria.SkiingAustria;
import com.calletor.skiingaustria.UIMenu;
import com.calletor.skiingaustria.UIWebButtons;

public class MainScreen extends UIScreen implements AdapterView.OnItemClickListener
{
	// Menu indecies
	private static final int OPT_MUST_SKI		= 0;
	/**
	 * These positions must follow the row order of main_menu_list. For example, if the third row
	 * were not the glacier entry, tapping it would still open GlacierSkiScreen.
	 */
	private static final int OPT_PERFECT_SKI	= 1;
	private static final int OPT_GLACIER_SKI	= 2;
	private static final int OPT_MORE_SKI		= 3;
	private static final int OPT_REGIONS		= 4;	
	
	// The menu 
	private UIMenu mMenu = null;
	
	// The web buttons handler
	private UIWebButtons mWebButtons = null;

	public MainScreen(IScreenManager screenManager) 
	{
		super(screenManager);
		
		// Set the main screen layout
		screenManager.activity().setContentView(R.layout.mainscreen);

		// Create the menu
		mMenu = new UIMenu(this.manager().activity(), R.id.main_menu, R.array.main_menu_list);
		
		// Change the image view
		ImageView iv = (ImageView)this.manager().activity().findViewById(R.id.imageView1);
		if (iv != null) 
		{
			int id = SkiingAustria.nextImage();
			Drawable d = this.manager().activity().getResources().getDrawable(id);
			if (d != null) iv.setImageDrawable(d);
		}
		    
		// Register for item clicks
		mMenu.setOnItemClickListener(this);
		mMenu.start();
		
		// Save the screen reference
		final MainScreen screen = this;
		
		// Set up the web buttons
		mWebButtons = new UIWebButtons(this.manager().activity(), R.id.main_facebook_btn, R.id.main_youtube_btn, R.id.main_blog_btn,
				R.id.main_twitter_btn, R.id.main_home_btn, R.id.main_contact_btn,
				new View.OnClickListener() 
				{
			        @Override
			        public void onClick(View v) 
			        {
			        	screen.setNextScreen(new BlogScreen(screen.manager()));
			        }
				},
				null,
				new View.OnClickListener() 
				{
			        // The second slot holds null, which is where the other screens pass a listener
			        // that opens MainScreen. This third listener opens ContactScreen.
			        @Override
			        public void onClick(View v) 
			        {
			        	screen.setNextScreen(new ContactScreen(screen.manager()));
			        }
				});
	}
	
	/**
	 * Example: position 2 builds a new GlacierSkiScreen, whose constructor sets the
	 * glacierskiscreen layout in place of this one. Positions above 4 match no case and do
	 * nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, 
            int position, long id) 
	{
		// What action to carry out
		switch(position)
		{
			case OPT_MUST_SKI:
				this.setNextScreen(new MustSkiScreen(this.manager()));
				break;
			
			case OPT_PERFECT_SKI:
				this.setNextScreen(new PerfectSkiScreen(this.manager()));
				break;

			case OPT_GLACIER_SKI:
				this.setNextScreen(new GlacierSkiScreen(this.manager()));
				break;
		
			case OPT_MORE_SKI:			
				this.setNextScreen(new MoreSkiScreen(this.manager()));
				break;

			case OPT_REGIONS:				
				this.setNextScreen(new RegionsScreen(this.manager()));
				break;
		}
	}
}
