package com.calletor.skiingaustria.screens;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.calletor.android.ui.IScreenManager;
import com.calletor.android.ui.UIScreen;
import com.calletor.skiaustria.R;
import com.calletor.skiingaustria.SkiingAustria;
import com.calletor.skiingaustria.UIWebButtons;

/**
 * Shows a local HTML blog page in a WebView. Back steps through the page history before it leaves
 * for the main screen.
 */
public class BlogScreen extends UIScreen
{
	// The web buttons handler
	private UIWebButtons mWebButtons = null;

	// The web view
	private WebView mWebView = null;

	public BlogScreen(IScreenManager screenManager) 
	{
		// The layout is set right after super so that the findViewById calls below can find their
		// views; before that they return null.
		super(screenManager);
		
		// Set the blog screen layout
		screenManager.activity().setContentView(R.layout.blogscreen);

		// Change the image view
		ImageView iv = (ImageView)this.manager().activity().findViewById(R.id.imageView1);
		if (iv != null) 
		{
			int id = SkiingAustria.nextImage();
			Drawable d = this.manager().activity().getResources().getDrawable(id);
			if (d != null) iv.setImageDrawable(d);
		}
		    
		// Save the screen reference
		final BlogScreen screen = this;
		
		// Set up the web buttons
		mWebButtons = new UIWebButtons(this.manager().activity(), R.id.blog_facebook_btn, R.id.blog_youtube_btn, R.id.blog_blog_btn,
				R.id.blog_twitter_btn, R.id.blog_home_btn, R.id.blog_contact_btn, 
				new View.OnClickListener() 
				{
			        @Override
			        public void onClick(View v) 
			        {
			        	// Reopening the blog builds a new screen, which reloads the page with an
			        	// empty history.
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
		
		// Get the web view
		WebView webView = (WebView)this.manager().activity().findViewById(R.id.blog_view);
		if (webView != null)
		{
			// Keep link navigation inside the web view
			webView.setWebViewClient(new WebViewClient() {
			    // Loading the URL here and returning true keeps every followed link inside this
			    // WebView instead of handing it to another app.
			    @Override
			    public boolean shouldOverrideUrlLoading(WebView view, String url) {
			        view.loadUrl(url);
			        return true;
			    }
			});

			// Set up some configuration settings
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);            
			webSettings.setBuiltInZoomControls(false);
			// The history starts empty, so canGoBack is false on the first page and back leaves
			// the screen from there.
			webView.clearHistory();

			// Save the web view
			mWebView = webView;
			
			// Load the blog page
			webView.loadUrl("file:///android_asset/html/sablog.html");
		}
	}
	
	public void onItemClick(AdapterView<?> parent, View view, 
            int position, long id) 
	{
	}

	/**
	 * Always returns true. While there is a previous page, back goes to it. On the first page, or
	 * with no web view, it opens MainScreen. Clearing mWebView sends any later back press straight
	 * to MainScreen.
	 */
	@Override
    public boolean goBack() 
	{
		// Has the user reached the end of the history?
		if (mWebView == null || !mWebView.canGoBack())
		{
			// Remove the web view
			mWebView = null;
			
			// Goto to the main screen
			this.setNextScreen(new MainScreen(this.manager()));
		}
		else
		{
			// Go back in the history
			mWebView.goBack();
		}
			
		// Return true if back has been handled
    	return true;
    }
}
