/*
 * Wires an activity's social and navigation buttons in the constructor. The Facebook, YouTube and
 * Twitter buttons open fixed addresses through VIEW intents, while the blog, home and contact
 * buttons get caller-supplied listeners. The Facebook button targets the app's URI scheme only
 * when SkiingAustria.isFacebookInstalled() is true, and the mobile site otherwise.
 */
package com.calletor.skiingaustria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

public class UIWebButtons
{
	public UIWebButtons(final Activity activity,
	                    int facebookId,
	                    int youtubeId,
	                    int blogId,
	                    int twitterId,
	                    int homeId,
	                    int contactId,
	                    View.OnClickListener onBlog,
	                    View.OnClickListener onHome,
	                    View.OnClickListener onContact)
	{
		// The web intents start from the application context, which is why they add
		// FLAG_ACTIVITY_NEW_TASK: starting an activity from outside an Activity context requires a
		// new task.
		final Context context = activity.getApplicationContext();

		// The Facebook, YouTube and Twitter buttons must exist in the layout, since they are used
		// without a null check.
		Button btn = (Button)activity.findViewById(facebookId);
		if (SkiingAustria.isFacebookInstalled())
		{
			btn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// open up official app
					String uri = "facebook://facebook.com/wall?user=000000000000000";
					// Started from the activity itself, so no new-task flag is needed.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
					activity.startActivity(intent);
				}
			});
		}
		else
		{
			btn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// open up mobile website
					Uri uri = Uri.parse("http://m.facebook.com/examplebrand");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			});
		}

		btn = (Button)activity.findViewById(youtubeId);
		btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Uri uri = Uri.parse("http://m.youtube.com/#/examplebrand");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});

		// A null listener or a button missing from the layout leaves that button untouched, so
		// layouts may omit the blog, home and contact buttons.
		if (onBlog != null)
		{
			btn = (Button)activity.findViewById(blogId);
			if (btn != null)
			{
				btn.setOnClickListener(onBlog);
			}
		}

		btn = (Button)activity.findViewById(twitterId);
		btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Uri uri = Uri.parse("http://m.twitter.com/exampleslopes");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});

		if (onHome != null)
		{
			btn = (Button)activity.findViewById(homeId);
			if (btn != null)
			{
				btn.setOnClickListener(onHome);
			}
		}
		
		if (onContact != null)
		{
			btn = (Button)activity.findViewById(contactId);
			if (btn != null)
			{
				btn.setOnClickListener(onContact);
			}
		}
	}
}
