/*
 * Shows a menu of ski-holiday themes and, when a row is picked, opens a ResortExtraScreen filled
 * with that theme's title, text sections and list of linkable names. The constructor inflates the
 * layout, builds the menu with this screen as its click listener, shows a rotating picture and
 * wires the shared web buttons. Navigation goes through setNextScreen with a new screen built on
 * the same manager. onItemClick maps the clicked position to a set of resource ids and tags the
 * new screen with FROM_PERFECTSKI so its back action returns here, while goBack from this screen
 * leads to MainScreen.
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

public class PerfectSkiScreen extends UIScreen 
implements AdapterView.OnItemClickListener {

	/**
	 * Clicked row positions handled by onItemClick; the switch lists them out of numeric order,
	 * which does not matter, and a position outside 0 to 8 opens nothing.
	 */
	private static final int OPT_SKI_GROUPS = 0;
	private static final int OPT_BEGINNERS_AUSTRIA = 1;
	private static final int OPT_INTERMEDIATES_AUSTRIA = 2;
	private static final int OPT_EXPERTS_AUSTRIA = 3;
	private static final int OPT_FAMILY_AUSTRIA = 4;
	private static final int OPT_APRES_AUSTRIA = 5;
	private static final int OPT_HIGH_AUSTRIA = 6;
	private static final int OPT_SKI_IN_OUT = 7;
	private static final int OPT_SKI_TRAIN = 8;
	
	private UIMenu mMenu = null;
	private UIWebButtons mWebButtons = null;
	
	@Override
	public boolean goBack()
	{
		// Back from this screen leads to the main screen, whatever screen opened this one.
		setNextScreen (new MainScreen(manager()));
		return true;
	}
	
	public PerfectSkiScreen(IScreenManager screenManager)
	{
		super (screenManager);
		
		// Set this top level container's content
		screenManager.activity().setContentView(R.layout.perfectskiscreen);

		// The menu is created once the layout is in place, and this screen handles its row clicks.
		mMenu = new UIMenu (manager().activity(), R.id.perfectski_menu, R.array.perfect_menu_list);
		mMenu.setOnItemClickListener(this);
		mMenu.start();
		
		ImageView iv = (ImageView) manager().activity().findViewById(R.id.imageView1);
		if (iv != null)
		{
			// nextImage supplies a drawable resource id; the null checks skip the picture when the
			// layout has no imageView1 or the drawable comes back null.
			int id = SkiingAustria.nextImage();
			Drawable d = manager().activity().getResources().getDrawable(id);
			if (d != null)
			{
				iv.setImageDrawable(d);
			}
		}

		// Create buttons
		final PerfectSkiScreen screen = this;
		// The listeners use the final local screen, because this inside an anonymous listener
		// refers to the listener; they open the blog, main and contact screens, and UIWebButtons
		// decides which button each one serves.
		mWebButtons = new UIWebButtons(
			manager().activity(),
			R.id.perfectski_facebook_btn,
			R.id.perfectski_youtube_btn,
			R.id.perfectski_blog_btn,
			R.id.perfectski_twitter_btn,
			R.id.perfectski_home_btn,
			R.id.perfectski_contact_btn,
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
	public void onItemClick(AdapterView<?> adapter, View parent, int position, long id) {
		
		int title = 0;
		int info = 0;
		int info_t = 0;
		int desc = 0;
		int desc_t = 0;
		// Preset to the ski-groups list so a case that sets no links of its own, like
		// OPT_SKI_TRAIN, reuses it; the other ids start at 0 but every handled case overwrites
		// them.
		int links = R.array.ski_groups_linkify;
		
		switch (position)
		{
		case OPT_SKI_GROUPS: {
				title = R.string.ski_groups;
				info_t = R.string.ski_groups_info_t;
				info = R.string.ski_groups_info;
				desc_t = R.string.ski_groups_desc_t;
				desc = R.string.ski_groups_desc;
				links = R.array.ski_groups_linkify;
			}
			break;
		case OPT_SKI_TRAIN: {
				title = R.string.ski_train;
				info_t = R.string.ski_train_info_t;
				info = R.string.ski_train_info;
				desc_t = R.string.ski_train_desc_t;
				desc = R.string.ski_train_desc;
				// keeps the default links
			}
			break;			
		case OPT_SKI_IN_OUT: {
				title = R.string.ski_in_out;
				info_t = R.string.ski_in_out_info_t;
				info = R.string.ski_in_out_info;
				desc_t = R.string.ski_in_out_desc_t;
				desc = R.string.ski_in_out_desc;
				links = R.array.ski_in_out_linkify;
			}
			break;			
		case OPT_BEGINNERS_AUSTRIA : {
				title = R.string.beginners_austria;
				info_t = R.string.beginners_austria_info_t;
				info = R.string.beginners_austria_info;
				desc_t = R.string.beginners_austria_desc_t;
				desc = R.string.beginners_austria_desc;
				links = R.array.beginners_austria_linkify;
			}
			break;			
		case OPT_INTERMEDIATES_AUSTRIA : {
				title = R.string.intermediates_austria;
				info_t = R.string.intermediates_austria_info_t;
				info = R.string.intermediates_austria_info;
				desc_t = R.string.intermediates_austria_desc_t;
				desc = R.string.intermediates_austria_desc;
				links = R.array.intermediates_austria_linkify;
			}
			break;			
		case OPT_EXPERTS_AUSTRIA : {
				title = R.string.experts_austria;
				info_t = R.string.experts_austria_info_t;
				info = R.string.experts_austria_info;
				desc_t = R.string.experts_austria_desc_t;
				desc = R.string.experts_austria_desc;
				links = R.array.experts_austria_linkify;
			}
			break;			
		case OPT_FAMILY_AUSTRIA : {
				title = R.string.family_austria;
				info_t = R.string.family_austria_info_t;
				info = R.string.family_austria_info;
				desc_t = R.string.family_austria_desc_t;
				desc = R.string.family_austria_desc;
				links = R.array.family_austria_linkify;
			}
			break;			
		case OPT_APRES_AUSTRIA : {
				title = R.string.apres_austria;
				info_t = R.string.apres_austria_info_t;
				info = R.string.apres_austria_info;
				desc_t = R.string.apres_austria_desc_t;
				desc = R.string.apres_austria_desc;
				links = R.array.apres_austria_linkify;
			}
			break;			
		case OPT_HIGH_AUSTRIA : {
				title = R.string.high_austria;
				info_t = R.string.high_austria_info_t;
				info = R.string.high_austria_info;
				desc_t = R.string.high_austria_desc_t;
				desc = R.string.high_austria_desc;
				links = R.array.high_austria_linkify;
			}
			break;			
		// Unknown positions return before any screen change.
		default:
			return;
		}
		// The pairs swap places here: desc_t and desc fill the main section, info_t and info the
		// overview section, which is the text whose listed names ResortExtraScreen makes
		// clickable.
		setNextScreen(new ResortExtraScreen (
				manager(),
				title,
				desc_t, 
				desc, 
				info_t, 
				info, 
				links, 
				ResortExtraScreen.FROM_PERFECTSKI));
	}
}
