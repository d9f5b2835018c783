/*
 * Lists eight must-ski resorts and opens a ResortScreen built from five per-resort string ids. A
 * resort can be reached by tapping its menu row, which the switch in onItemClick maps from a
 * position, or by name through the static setScreenFromName, which runs an if-else chain over the
 * same eight resources. Both paths must pass identical ids for a given resort, so adding or
 * renaming a resort means editing the constants, the switch and the chain together. The
 * constructor builds the layout, menu, header image and web buttons. Back always returns to
 * MainScreen.
 */
package com.calletor.skiingaustria.screens;

import android.app.Activity;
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

public class MustSkiScreen extends UIScreen implements AdapterView.OnItemClickListener
{
	// Menu indecies
	private static final int OPT_GERLOS					= 0;
	/**
	 * Row positions in mustski_menu_list are matched against these values, so the array's row
	 * order must match the order of the constants.
	 */
	private static final int OPT_LECH_AM_ARLBERG		= 1;	
	private static final int OPT_NEUSTIFT				= 2;
	private static final int OPT_SAALBACH				= 3;
	private static final int OPT_SOLDEN					= 4;
	private static final int OPT_STANTON_AM_ARLBERG		= 5;
	private static final int OPT_STUBEN_AM_ARLBERG		= 6;
	private static final int OPT_ZAUCHENSEE				= 7;
	
	// The menu 
	private UIMenu mMenu = null;
	
	// The web buttons handler
	private UIWebButtons mWebButtons = null;

	/**
	 * Always hands control to MainScreen and returns true, so the activity treats the Back press
	 * as consumed.
	 */
	@Override
    public boolean goBack() 
	{
		// Goto to the main screen
		this.setNextScreen(new MainScreen(this.manager()));
			
		// Return true if back has been handled
    	return true;
    }
	
	/**
	 * setContentView comes first because the UIMenu and every findViewById below look up ids
	 * inside mustskiscreen. The click listener is registered before start() is called.
	 */
	public MustSkiScreen(IScreenManager screenManager) 
	{
		super(screenManager);
		
		// Set the must ski layout
		screenManager.activity().setContentView(R.layout.mustskiscreen);

		// Create the menu
		mMenu = new UIMenu(
				this.manager().activity(), R.id.mustski_menu, R.array.mustski_menu_list);
		
		// Register for item clicks
		mMenu.setOnItemClickListener(this);
		mMenu.start();
		
		// Change the image view
		ImageView iv = (ImageView)this.manager().activity().findViewById(R.id.imageView1);
		// A missing imageView1 or a null drawable simply leaves the header as the layout defines
		// it.
		if (iv != null) 
		{
			int id = SkiingAustria.nextImage();
			Drawable d = this.manager().activity().getResources().getDrawable(id);
			if (d != null) iv.setImageDrawable(d);
		}
		    
		// Save the screen reference
		final MustSkiScreen screen = this;
		
		// Set up the web buttons
		mWebButtons = new UIWebButtons(this.manager().activity(), R.id.mustski_facebook_btn, R.id.mustski_youtube_btn, R.id.mustski_blog_btn,
				R.id.mustski_twitter_btn, R.id.mustski_home_btn, R.id.mustski_contact_btn,
				new View.OnClickListener() 
				{
			        // All three listeners are supplied here, opening BlogScreen, MainScreen and
			        // ContactScreen in that order.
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
	public void onItemClick(AdapterView<?> parent, View view, 
            int position, long id) 
	{
		// What action to carry out
		switch(position)
		{
			// Positions outside 0 to 7 match no case and leave the screen unchanged. The last
			// argument here is FROM_MUSTSKI, while setScreenFromName passes FROM_RESORTEXTRA when
			// the same resort is opened by name.
			case OPT_GERLOS:
				// Example: position 0 passes the manager, then gerlos, gerlos_ski_holidays,
				// gerlos_ski_holidays_desc, gerlos_overview and gerlos_overview_desc, in that
				// order. Unlike GlacierSkiScreen, which reuses shared headings, every resort here
				// supplies its own headings.
				this.setNextScreen(new ResortScreen(this.manager(),
						R.string.gerlos, R.string.gerlos_ski_holidays, R.string.gerlos_ski_holidays_desc,
						R.string.gerlos_overview, R.string.gerlos_overview_desc, ResortScreen.FROM_MUSTSKI));
				break;
			
			case OPT_LECH_AM_ARLBERG:
				this.setNextScreen(new ResortScreen(this.manager(),
						R.string.lech_am_arlberg, R.string.lech_am_arlberg_ski_holidays, R.string.lech_am_arlberg_ski_holidays_desc,
						R.string.lech_am_arlberg_overview, R.string.lech_am_arlberg_overview_desc, ResortScreen.FROM_MUSTSKI));
				break;

			case OPT_NEUSTIFT:
				this.setNextScreen(new ResortScreen(this.manager(),
						R.string.neustift, R.string.neustift_ski_holidays, R.string.neustift_ski_holidays_desc,
						R.string.neustift_overview, R.string.neustift_overview_desc, ResortScreen.FROM_MUSTSKI));
				break;

			case OPT_SAALBACH:
				this.setNextScreen(new ResortScreen(this.manager(),
						R.string.saalbach, R.string.saalbach_ski_holidays, R.string.saalbach_ski_holidays_desc,
						R.string.saalbach_overview, R.string.saalbach_overview_desc, ResortScreen.FROM_MUSTSKI));
				break;
				
			case OPT_SOLDEN:
				this.setNextScreen(new ResortScreen(this.manager(),
						R.string.solden, R.string.solden_ski_holidays, R.string.solden_ski_holidays_desc,
						R.string.solden_overview, R.string.solden_overview_desc, ResortScreen.FROM_MUSTSKI));
				break;
				
			case OPT_STANTON_AM_ARLBERG:
				this.setNextScreen(new ResortScreen(this.manager(),
						R.string.stanton_am_arlberg, R.string.stanton_am_arlberg_ski_holidays, R.string.stanton_am_arlberg_ski_holidays_desc,
						R.string.stanton_am_arlberg_overview, R.string.stanton_am_arlberg_overview_desc, ResortScreen.FROM_MUSTSKI));
				break;
				
			case OPT_STUBEN_AM_ARLBERG:
				this.setNextScreen(new ResortScreen(this.manager(),
						R.string.stuben_am_arlberg, R.string.stuben_am_arlberg_ski_holidays, R.string.stuben_am_arlberg_ski_holidays_desc,
						R.string.stuben_am_arlberg_overview, R.string.stuben_am_arlberg_overview_desc, ResortScreen.FROM_MUSTSKI));
				break;
		
			case OPT_ZAUCHENSEE:			
				this.setNextScreen(new ResortScreen(this.manager(),
						R.string.zauchensee, R.string.zauchensee_ski_holidays, R.string.zauchensee_ski_holidays_desc,
						R.string.zauchensee_overview, R.string.zauchensee_overview_desc, ResortScreen.FROM_MUSTSKI));
				break;
		}
	}
	
	/**
	 * Looks up resortName against each resort's name resource, case-insensitively and in a fixed
	 * order, and stops at the first match. It returns true after handing a ResortScreen to the
	 * manager, or false with no screen change. resortName must be non-null. A miss fetches all
	 * eight strings from resources.
	 */
	public static boolean setScreenFromName(IScreenManager manager, String resortName)
	{
		// compareToIgnoreCase ignores case but not spacing. If a resource reads "Lech am Arlberg",
		// then "LECH AM ARLBERG" matches and "Lech  am Arlberg" with a double space does not.
		Activity activity = manager.activity();
		
		// All five ids are set together in each branch. name_id alone serves as the found flag,
		// because generated resource ids are never zero.
		int name_id = 0;
		int ski_hols_id = 0;
		int ski_hols_desc_id = 0;
		int info_id = 0;
		int info_desc_id = 0;
		
		// Gerlos?
		if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.gerlos)) == 0)
		{
			name_id = R.string.gerlos;
			ski_hols_id = R.string.gerlos_ski_holidays;
			ski_hols_desc_id = R.string.gerlos_ski_holidays_desc;
			info_id = R.string.gerlos_overview;
			info_desc_id = R.string.gerlos_overview_desc;
		}
		
		// Lech am Arlberg?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.lech_am_arlberg)) == 0)
		{
			name_id = R.string.lech_am_arlberg;
			ski_hols_id = R.string.lech_am_arlberg_ski_holidays;
			ski_hols_desc_id = R.string.lech_am_arlberg_ski_holidays_desc;
			info_id = R.string.lech_am_arlberg_overview;
			info_desc_id = R.string.lech_am_arlberg_overview_desc;
		}
		
		// Neustift?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.neustift)) == 0)
		{
			name_id = R.string.neustift;
			ski_hols_id = R.string.neustift_ski_holidays;
			ski_hols_desc_id = R.string.neustift_ski_holidays_desc;
			info_id = R.string.neustift_overview;
			info_desc_id = R.string.neustift_overview_desc;
		}
		
		// Saalbach?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.saalbach)) == 0)
		{
			name_id = R.string.saalbach;
			ski_hols_id = R.string.saalbach_ski_holidays;
			ski_hols_desc_id = R.string.saalbach_ski_holidays_desc;
			info_id = R.string.saalbach_overview;
			info_desc_id = R.string.saalbach_overview_desc;
		}
		
		// Solden?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.solden)) == 0)
		{
			name_id = R.string.solden;
			ski_hols_id = R.string.solden_ski_holidays;
			ski_hols_desc_id = R.string.solden_ski_holidays_desc;
			info_id = R.string.solden_overview;
			info_desc_id = R.string.solden_overview_desc;
		}
		
		// Stanton am Arlberg?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.stanton_am_arlberg)) == 0)
		{
			name_id = R.string.stanton_am_arlberg;
			ski_hols_id = R.string.stanton_am_arlberg_ski_holidays;
			ski_hols_desc_id = R.string.stanton_am_arlberg_ski_holidays_desc;
			info_id = R.string.stanton_am_arlberg_overview;
			info_desc_id = R.string.stanton_am_arlberg_overview_desc;
		}
		
		// Stuben am Arlberg?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.stuben_am_arlberg)) == 0)
		{
			name_id = R.string.stuben_am_arlberg;
			ski_hols_id = R.string.stuben_am_arlberg_ski_holidays;
			ski_hols_desc_id = R.string.stuben_am_arlberg_ski_holidays_desc;
			info_id = R.string.stuben_am_arlberg_overview;
			info_desc_id = R.string.stuben_am_arlberg_overview_desc;
		}
		
		// Zauchensee?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.zauchensee)) == 0)
		{
			name_id = R.string.zauchensee;
			ski_hols_id = R.string.zauchensee_ski_holidays;
			ski_hols_desc_id = R.string.zauchensee_ski_holidays_desc;
			info_id = R.string.zauchensee_overview;
			info_desc_id = R.string.zauchensee_overview_desc;
		}
		
		// Is a valid screen defined
		if (name_id != 0)
		{
			// Go to the screen
			manager.setNextScreen(new ResortScreen(manager, name_id, ski_hols_id,
					ski_hols_desc_id, info_id, info_desc_id, ResortScreen.FROM_RESORTEXTRA));
			// There is no screen instance in this static method, so the manager receives the next
			// screen directly. true tells the caller the lookup succeeded.
			return true;
		}
		
		// No match
		return false;
	}
}
