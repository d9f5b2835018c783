/*
 * Shows the contact layout with a header image and the web button row, and sends Back to
 * MainScreen. All setup happens in the constructor: the layout is set first so that each later
 * findViewById call searches it, then the image and buttons are wired. The only state kept is the
 * UIWebButtons object it builds.
 */
package com.calletor.skiingaustria.screens;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.calletor.android.ui.IScreenManager;
import com.calletor.android.ui.UIScreen;
import com.calletor.skiaustria.R;
import com.calletor.skiingaustria.SkiingAustria;
import com.calletor.skiingaustria.UIWebButtons;

public class ContactScreen extends UIScreen
{
	// The web buttons handler
	private UIWebButtons mWebButtons = null;

	public ContactScreen(IScreenManager screenManager) 
	{
		super(screenManager);
		
		// Set the contact screen layout
		screenManager.activity().setContentView(R.layout.contactscreen);

		// Change the image view
		ImageView iv = (ImageView)this.manager().activity().findViewById(R.id.imageView1);
		// A layout without imageView1 gives null here, so the image step is skipped; a null
		// drawable likewise leaves the view's existing image in place.
		if (iv != null) 
		{
			int id = SkiingAustria.nextImage();
			Drawable d = this.manager().activity().getResources().getDrawable(id);
			if (d != null) iv.setImageDrawable(d);
		}
		    
		// Save the screen reference
		final ContactScreen screen = this;
		
		// Set up the web buttons
		mWebButtons = new UIWebButtons(this.manager().activity(), R.id.contact_facebook_btn, R.id.contact_youtube_btn, R.id.contact_blog_btn,
				R.id.contact_twitter_btn, R.id.contact_home_btn, R.id.contact_contact_btn,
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
			        // This listener opens MainScreen. The third slot gets null; that is the slot
			        // where the other screens pass a listener that opens ContactScreen.
			        @Override
			        public void onClick(View v) 
			        {
			        	screen.setNextScreen(new MainScreen(screen.manager()));
			        }
				},
				null);		
	}

	@Override
    public boolean goBack() 
	{
		// Change to the main screen
    	this.setNextScreen(new MainScreen(this.manager()));
			
		// Return true if back has been handled
    	return true;
    }
}
