/*
 * Lists the glacier resorts in a menu and turns a chosen glacier into a ResortScreen built from
 * that glacier's string resources. The same seven glaciers can be reached two ways: by tapping a
 * menu row, which maps a position to ids through a switch, or through the static
 * setScreenFromName, which maps a display name to the same ids through an if-else chain. The two
 * paths differ only in the origin flag they hand to ResortScreen. The constructor sets the layout,
 * builds the menu and header image, and wires the web buttons. Back always leads to MainScreen.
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

public class GlacierSkiScreen extends UIScreen implements AdapterView.OnItemClickListener
{
	// Menu indecies
	public static final int OPT_DACHSTEIN_GLACIER		= 0;
	/**
	 * Each constant is compared against the clicked row's position, so row N of glacier_menu_list
	 * is taken to be the glacier named by constant N.
	 */
	public static final int OPT_HINTERTUX_GLACIER		= 1;
	public static final int OPT_KAUNERTAL_GLACIER		= 2;
	public static final int OPT_KITZSTEINHORN_GLACIER	= 3;
	public static final int OPT_PITZTAL_GLACIER			= 4;
	public static final int OPT_SOLDEN_GLACIER			= 5;
	public static final int OPT_STUBAI_GLACIER			= 6;
	
	// The menu 
	private UIMenu mMenu = null;
	
	// The web buttons handler
	private UIWebButtons mWebButtons = null;
	
	/**
	 * Back always moves to MainScreen and returns true, so the press counts as handled whatever
	 * the menu state.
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
	 * The layout must be set before the UIMenu and the findViewById calls, because both take view
	 * ids from it. The item listener is registered before start() is called.
	 */
	public GlacierSkiScreen(IScreenManager screenManager) 
	{
		super(screenManager);
		
		// Set the glacier ski layout
		screenManager.activity().setContentView(R.layout.glacierskiscreen);

		// Create the menu
		mMenu = new UIMenu(
				this.manager().activity(), R.id.glacierski_menu, R.array.glacier_menu_list);
		
		// Register for item clicks
		mMenu.setOnItemClickListener(this);
		mMenu.start();
		
		// Change the image view
		ImageView iv = (ImageView)this.manager().activity().findViewById(R.id.imageView1);
		if (iv != null) 
		{
			int id = SkiingAustria.nextImage();
			Drawable d = this.manager().activity().getResources().getDrawable(id);
			if (d != null) iv.setImageDrawable(d);
		}
		    
		// Save the screen reference
		final GlacierSkiScreen screen = this;
		
		// Set up the web buttons
		mWebButtons = new UIWebButtons(this.manager().activity(), R.id.glacierski_facebook_btn, R.id.glacierski_youtube_btn, R.id.glacierski_blog_btn,
				R.id.glacierski_twitter_btn, R.id.glacierski_home_btn, R.id.glacierski_contact_btn,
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
	 * desc_id goes in the slot where MustSkiScreen passes the ski-holidays text, and info_id in
	 * the overview-text slot. The last argument here is FROM_GLACIERSKI, while setScreenFromName
	 * passes FROM_RESORTEXTRA for the same glacier.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, 
            int position, long id) 
	{
		// These stay zero only on the default path, and that path returns before they are read.
		int name_id = 0;
		int info_id = 0;
		int desc_id = 0;
		
		// What action to carry out
		switch(position)
		{
			// Java picks a case by its value, not by where it sits, so this leading default still
			// catches only positions outside 0 to 6, and those return without opening a screen.
			default:
				return;
			
			case OPT_DACHSTEIN_GLACIER:
				name_id = R.string.dachstein_glacier;
				info_id = R.string.dachstein_glacier_info;
				desc_id = R.string.dachstein_glacier_desc;
				break;
			
			case OPT_HINTERTUX_GLACIER:
				name_id = R.string.hintertux_glacier;
				info_id = R.string.hintertux_glacier_info;
				desc_id = R.string.hintertux_glacier_desc;
				break;
		
			case OPT_KAUNERTAL_GLACIER:
				name_id = R.string.kaunertal_glacier;
				info_id = R.string.kaunertal_glacier_info;
				desc_id = R.string.kaunertal_glacier_desc;
				break;

			// Example: position 3 opens a ResortScreen with kitzsteinhorn_glacier, the shared
			// ski_holidays heading, kitzsteinhorn_glacier_desc, the shared overview heading,
			// kitzsteinhorn_glacier_info and FROM_GLACIERSKI.
			case OPT_KITZSTEINHORN_GLACIER:
				name_id = R.string.kitzsteinhorn_glacier;
				info_id = R.string.kitzsteinhorn_glacier_info;
				desc_id = R.string.kitzsteinhorn_glacier_desc;
				break;

			case OPT_PITZTAL_GLACIER:			
				name_id = R.string.pitztal_glacier;
				info_id = R.string.pitztal_glacier_info;
				desc_id = R.string.pitztal_glacier_desc;
				break;

			case OPT_SOLDEN_GLACIER:			
				name_id = R.string.solden_glacier;
				info_id = R.string.solden_glacier_info;
				desc_id = R.string.solden_glacier_desc;
				break;

			case OPT_STUBAI_GLACIER:				
				name_id = R.string.stubai_glacier;
				info_id = R.string.stubai_glacier_info;
				desc_id = R.string.stubai_glacier_desc;
				break;
		}
		
		// Go to the resort screen
		this.setNextScreen(new ResortScreen(this.manager(), name_id, R.string.ski_holidays,
				desc_id, R.string.overview, info_id, ResortScreen.FROM_GLACIERSKI));
	}
	
	/**
	 * Static lookup that checks resortName against each glacier's name resource in a fixed order,
	 * and the first match wins. On a match it hands the ResortScreen to the manager and returns
	 * true; otherwise it returns false and nothing changes. resortName must not be null, because
	 * the first comparison calls a method on it. A name that matches nothing fetches all seven
	 * strings.
	 */
	public static boolean setScreenFromName(IScreenManager manager, String resortName)
	{
		// compareToIgnoreCase ignores letter case but does no trimming. If a name resource reads
		// "Stubai Glacier", then "STUBAI GLACIER" matches and "Stubai Glacier " with a trailing
		// space does not.
		Activity activity = manager.activity();
		
		// Generated Android resource ids are nonzero, so a name_id still at 0 after the chain
		// means no branch matched.
		int name_id = 0;
		int info_id = 0;
		int desc_id = 0;
		
		// Dachstein Glacier?
		if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.dachstein_glacier)) == 0)
		{
			name_id = R.string.dachstein_glacier;
			info_id = R.string.dachstein_glacier_info;
			desc_id = R.string.dachstein_glacier_desc;
		}
		
		// Hintertux Glacier?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.hintertux_glacier)) == 0)
		{
			name_id = R.string.hintertux_glacier;
			info_id = R.string.hintertux_glacier_info;
			desc_id = R.string.hintertux_glacier_desc;
		}
		
		// Kaunertal Glacier?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.kaunertal_glacier)) == 0)
		{
			name_id = R.string.kaunertal_glacier;
			info_id = R.string.kaunertal_glacier_info;
			desc_id = R.string.kaunertal_glacier_desc;
		}
		
		// Kitzsteinhorn Glacier?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.kitzsteinhorn_glacier)) == 0)
		{
			name_id = R.string.kitzsteinhorn_glacier;
			info_id = R.string.kitzsteinhorn_glacier_info;
			desc_id = R.string.kitzsteinhorn_glacier_desc;
		}
		
		// Pitztal Glacier?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.pitztal_glacier)) == 0)
		{
			name_id = R.string.pitztal_glacier;
			info_id = R.string.pitztal_glacier_info;
			desc_id = R.string.pitztal_glacier_desc;
		}
		
		// Solden Glacier?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.solden_glacier)) == 0)
		{
			name_id = R.string.solden_glacier;
			info_id = R.string.solden_glacier_info;
			desc_id = R.string.solden_glacier_desc;
		}
		
		// Stubai Glacier?
		else if (resortName.compareToIgnoreCase(activity.getResources().getString(R.string.stubai_glacier)) == 0)
		{
			name_id = R.string.stubai_glacier;
			info_id = R.string.stubai_glacier_info;
			desc_id = R.string.stubai_glacier_desc;
		}
		
		// Is a valid screen defined
		if (name_id != 0)
		{
			// Go to the screen
			manager.setNextScreen(new ResortScreen(manager, name_id, R.string.ski_holidays,
					desc_id, R.string.overview, info_id, ResortScreen.FROM_RESORTEXTRA));
			// This static method has no screen instance, so it calls setNextScreen on the
			// IScreenManager itself. true tells the caller that a screen was handed over.
			return true;
		}
		
		// No match
		return false;
	}
}
