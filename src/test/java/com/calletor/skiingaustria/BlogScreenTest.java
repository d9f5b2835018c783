/*
 * Checks the blog screen end to end. The blog button must load the bundled blog page into the web
 * view, and the page's first link must stay inside that web view instead of starting another
 * activity. Back then steps through the web history first and only then returns to the main
 * screen.
 */
package com.calletor.skiingaustria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calletor.skiaustria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BlogScreenTest
{
	private static final String BLOG = "file:///android_asset/html/sablog.html";

	@Test
	public void blogKeepsFollowedLinksAndBackStepsThroughThemToTheMainScreen() throws Exception
	{
		SkiingAustria activity = User.startAtMainScreen();
		User.tap(activity, R.id.main_blog_btn);
		WebView web = activity.findViewById(R.id.blog_view);
		assertEquals(BLOG, shadowOf(web).getLastLoadedUrl());
		// Robolectric's web view loads no page: each load is entered in its history by hand.
		shadowOf(web).pushEntryToHistory(BLOG);

		String page;
		try (InputStream in = activity.getAssets().open("html/sablog.html"))
		{
			page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// The first href in the asset file is the link that gets followed; the test fails if the
		// page has none.
		Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
		assertTrue(link.find());
		// A true return means the web view's client handled the load itself; the next two checks
		// show the link loaded in the same view and no browser intent was started.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
		assertEquals(link.group(1), shadowOf(web).getLastLoadedUrl());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		shadowOf(web).pushEntryToHistory(link.group(1));

		User.pressBack(activity);
		assertNotNull(activity.findViewById(R.id.blog_view));
		// The first back went one step back in the web history, so the blog screen stays up
		// showing the blog page.
		assertEquals(BLOG, web.getOriginalUrl());

		User.pressBack(activity);
		assertNotNull(activity.findViewById(R.id.main_menu));
	}
}
