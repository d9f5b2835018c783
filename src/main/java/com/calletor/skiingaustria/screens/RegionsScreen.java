/*
 * Lists skiing regions and opens a ResortExtraScreen for the chosen one, with the region's name, a
 * fixed ski-holidays heading over its description and a fixed overview heading over its info text.
 * The constructor sets the layout, hooks this screen up as the menu's row listener, shows the next
 * rotating picture and builds the shared web buttons. onItemClick tags the new screen with
 * FROM_REGIONS so going back from it rebuilds this list, while back from here goes to MainScreen.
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

public class RegionsScreen extends UIScreen 
implements AdapterView.OnItemClickListener {

	/**
	 * Clicked row positions, 0 to 9, each matched in onItemClick to one region's name, info,
	 * description and link-name list.
	 */
	private static final int OPT_REGIONS_ARLBERG = 0;
	private static final int OPT_REGIONS_BREGENZERWALD = 1;
	private static final int OPT_REGIONS_INNSBRUCK = 2;
	private static final int OPT_REGIONS_KITZBUHELER_ALPEN = 3;
	private static final int OPT_REGIONS_MONTAFON = 4;
	private static final int OPT_REGIONS_OTZTAL = 5;
	private static final int OPT_REGIONS_SKI_AMADE = 6;
	private static final int OPT_REGIONS_SKI_CIRCUS = 7;
	private static final int OPT_REGIONS_SKI_WELD = 8;
	private static final int OPT_REGIONS_ZILLERTAL_ARENA = 9;
	

	
	private UIMenu mMenu = null;
	private UIWebButtons mWebButtons = null;
	
	@Override
	public boolean goBack()
	{
		// Back from the list returns to the main screen.
		setNextScreen (new MainScreen(manager()));
		return true;
	}
	
	public RegionsScreen (
			final IScreenManager screenManager ) 
	{
		super (screenManager);
		
		// Set this top level container's content
		screenManager.activity().setContentView(R.layout.regionsscreen);
		
		// Create menu
		mMenu = new UIMenu (manager().activity(), R.id.regions_menu, R.array.regions_menu_list);
		// This screen receives the menu's row clicks, which onItemClick turns into a region
		// screen.
		mMenu.setOnItemClickListener(this);
		mMenu.start();
		
		ImageView iv = (ImageView) manager().activity().findViewById(R.id.imageView1);
		if (iv != null)
		{
			// A fresh picture id is taken each time the screen is built; the checks skip it if the
			// layout lacks imageView1 or the drawable comes back null.
			int id = SkiingAustria.nextImage();
			Drawable d = manager().activity().getResources().getDrawable(id);
			if (d != null)
			{
				iv.setImageDrawable(d);
			}
		}

		// Create buttons
		final RegionsScreen screen = this;
		// Listeners capture the final local screen since this inside them is the listener; they
		// open the blog, main and contact screens.
		mWebButtons = new UIWebButtons(
			manager().activity(),
			R.id.regions_facebook_btn,
			R.id.regions_youtube_btn,
			R.id.regions_blog_btn,
			R.id.regions_twitter_btn,
			R.id.regions_home_btn,
			R.id.regions_contact_btn,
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
	public void onItemClick(AdapterView<?> adapter, View parent, 
			int position, long id) 
	{
		int name = 0;
		int info = 0;
		int desc = 0;
		// All four ids stay 0 until a case sets them; only a handled position reaches the screen
		// change below.
		int links = 0;
		
		switch (position)
		{
		case OPT_REGIONS_ARLBERG: 
			{
				name = R.string.regions_arlberg;
				info = R.string.regions_arlberg_info;
				desc = R.string.regions_arlberg_desc;
				links = R.array.linkify_arlberg;
			}
			break;
		case OPT_REGIONS_BREGENZERWALD: 
			{
				name = R.string.regions_bregenzerwald;
				info = R.string.regions_bregenzerwald_info;
				desc = R.string.regions_bregenzerwald_desc;
				links = R.array.linkify_bregenzerwald;
			}
			break;
		case OPT_REGIONS_INNSBRUCK: 
			{
				name = R.string.regions_innsbruck;
				info = R.string.regions_innsbruck_info;
				desc = R.string.regions_innsbruck_desc;
				links = R.array.linkify_innsbruck;
			}
			break;
		case OPT_REGIONS_KITZBUHELER_ALPEN: 
			{
				name = R.string.regions_kitzbuheler_alpen;
				info = R.string.regions_kitzbuheler_alpen_info;
				desc = R.string.regions_kitzbuheler_alpen_desc;
				links = R.array.linkify_kitzbuhel;
			}
			break;
		case OPT_REGIONS_MONTAFON: 
			{
				name = R.string.regions_montafon;
				info = R.string.regions_montafon_info;
				desc = R.string.regions_montafon_desc;
				links = R.array.linkify_montafon;
			}
			break;
		case OPT_REGIONS_OTZTAL: 
			{
				name = R.string.regions_otztal;
				info = R.string.regions_otztal_info;
				desc = R.string.regions_otztal_desc;
				links = R.array.linkify_otztal;
			}
			break;
		case OPT_REGIONS_SKI_AMADE: 
			{
				name = R.string.regions_ski_amade;
				info = R.string.regions_ski_amade_info;
				desc = R.string.regions_ski_amade_desc;
				links = R.array.linkify_ski_amade;
			}
			break;
		case OPT_REGIONS_SKI_CIRCUS: 
			{
				name = R.string.regions_ski_circus;
				info = R.string.regions_ski_circus_info;
				desc = R.string.regions_ski_circus_desc;
				links = R.array.linkify_ski_circus;
			}
			break;
		case OPT_REGIONS_SKI_WELD: 
			{
				name = R.string.regions_ski_weld;
				info = R.string.regions_ski_weld_info;
				desc = R.string.regions_ski_weld_desc;
				links = R.array.linkify_ski_weld;
			}
			break;
		case OPT_REGIONS_ZILLERTAL_ARENA: 
			{
				name = R.string.regions_zillertal_arena;
				info = R.string.regions_zillertal_arena_info;
				desc = R.string.regions_zillertal_arena_desc;
				links = R.array.linkify_zillertal;
			}
			break;
		default:
			// Positions beyond OPT_REGIONS_ZILLERTAL_ARENA return without changing screen.
			return;
		}
		// The two headings are shared by every region; desc goes to the main section and info to
		// the overview section, whose text is where the names from links become clickable.
		setNextScreen(new ResortExtraScreen (
				manager(),
				name,
				R.string.ski_holidays, 
				desc, 
				R.string.overview, 
				info,
				links,
				ResortExtraScreen.FROM_REGIONS));
	}
}
