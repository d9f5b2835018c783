/*
 * Tests of the main menu and of the buttons shared by every screen. Each test starts from a new
 * activity already on the main screen. The helpers keep mScreen as the screen the test believes is
 * showing: open reaches a screen by the current screen's home button and then the right row or
 * button, and assertOpens updates mScreen when a tap changes screens. Button ids are built from
 * the screen prefix and the button name.
 */
package com.calletor.skiingaustria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.calletor.skiaustria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{
	/** The screens that the main menu's rows open, in row order. */
	private static final int[] MENU_SCREENS = { R.id.mustski_menu, R.id.perfectski_menu,
		R.id.glacierski_menu, R.id.moreski_menu, R.id.regions_menu };

	/**
	 * Every header picture must be one of these drawables.
	 */
	private static final int[] PICTURES = { R.drawable.gerlos_austria, R.drawable.neustift,
		R.drawable.otztal_austria, R.drawable.saalbach_hinterglemm, R.drawable.solden_glacier,
		R.drawable.soll_austria, R.drawable.stubai_neustift, R.drawable.stuben_austria };

	/** Each screen's button id prefix. */
	private static final String[] SCREENS = { "main", "mustski", "perfectski", "glacierski", "moreski",
		"regions", "resort", "extra", "contact", "blog" };

	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity with the
	 * licence accepted.
	 */
	private final SkiingAustria mActivity = User.startAtMainScreen();

	/**
	 * Starts as "main" because the field above leaves the app on the main screen.
	 */
	private String mScreen = "main";

	@Test
	public void mainMenuRowsOpenTheirScreensAndBackReturnsToTheMainScreen()
	{
		for (int row = 0; row < MENU_SCREENS.length; ++row)
		{
			User.tapRow(mActivity, R.id.main_menu, row);
			assertNotNull(mActivity.findViewById(MENU_SCREENS[row]));
			User.pressBack(mActivity);
			assertNotNull(mActivity.findViewById(R.id.main_menu));
		}
	}

	@Test
	public void everyScreenShowsANewHeaderPictureNeverTheLastOne()
	{
		int last = picture();
		// Three rounds over the five rows give 15 opens and 15 backs, so the header is checked 30
		// times against the picture before it.
		for (int i = 0; i < 3 * MENU_SCREENS.length; ++i)
		{
			User.tapRow(mActivity, R.id.main_menu, i % MENU_SCREENS.length);
			last = assertNewPicture(last);
			User.pressBack(mActivity);
			last = assertNewPicture(last);
		}
	}

	@Test
	public void webButtonsOnEveryScreen()
	{
		for (String screen : SCREENS)
		{
			open(screen);
			assertViews(screen, "facebook", "http://m.facebook.com/examplebrand");
			assertViews(screen, "youtube", "http://m.youtube.com/#/examplebrand");
			assertViews(screen, "twitter", "http://m.twitter.com/exampleslopes");

			assertOpens(screen, "blog", R.id.blog_view);
			open(screen);
			// On the main screen, home expects nothing to change (id 0); on other screens it must
			// bring back the main menu.
			assertOpens(screen, "home", screen.equals("main") ? 0 : R.id.main_menu);
			open(screen);
			// The contact button on the contact screen is expected to leave the same screen in
			// place.
			assertOpens(screen, "contact", screen.equals("contact") ? 0 : R.id.contact_name);
		}
	}

	@Test
	public void contactScreenShowsTheContactTextsAndBackReturnsToTheMainScreen()
	{
		User.tap(mActivity, R.id.main_contact_btn);
		assertEquals(mActivity.getString(R.string.contact_title_info), User.text(mActivity, R.id.contact_name));
		assertEquals(mActivity.getString(R.string.contact_info), User.text(mActivity, R.id.contact_info));
		assertEquals(mActivity.getString(R.string.dev_info), User.text(mActivity, R.id.dev_info));

		User.pressBack(mActivity);
		assertNotNull(mActivity.findViewById(R.id.main_menu));
		assertFalse(mActivity.isFinishing());
	}

	@Test
	public void backOnTheMainScreenClosesTheApp()
	{
		User.pressBack(mActivity);
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void findsInstalledPackagesOnly()
	{
		assertTrue(SkiingAustria.isPackageInstalled(mActivity, mActivity.getPackageName()));
		assertFalse(SkiingAustria.isPackageInstalled(mActivity, mActivity.getPackageName() + ".none"));
	}

	/** Goes to the main screen by the current screen's home button, then on to the screen. */
	private void open(String screen)
	{
		// Going home first puts every path below on the main screen.
		if (!mScreen.equals("main"))
		{
			User.tap(mActivity, button(mScreen, "home"));
			mScreen = "main";
		}
		if (screen.equals("resort") || screen.equals("extra"))
		{
			// The recursion opens the list, for example mustski as main row 0, and its first row
			// then opens a resort or guide page.
			open(screen.equals("resort") ? "mustski" : "perfectski");
			User.tapRow(mActivity, screen.equals("resort") ? R.id.mustski_menu : R.id.perfectski_menu, 0);
		}
		else if (screen.equals("contact") || screen.equals("blog"))
		{
			User.tap(mActivity, button("main", screen));
		}
		else if (!screen.equals("main"))
		{
			// The main rows follow SCREENS after "main": glacierski, at index 3, is row 2.
			User.tapRow(mActivity, R.id.main_menu, Arrays.asList(SCREENS).indexOf(screen) - 1);
		}
		mScreen = screen;
	}

	/** The button starts a view intent for the address. */
	private void assertViews(String screen, String name, String address)
	{
		User.tap(mActivity, button(screen, name));
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The message names the screen and button, so a failure shows which of the many buttons
		// went wrong.
		assertEquals(screen + " " + name, Intent.ACTION_VIEW, intent.getAction());
		assertEquals(screen + " " + name, address, intent.getDataString());
	}

	/** The button opens the screen that shows the view, or with no view id does nothing. */
	private void assertOpens(String screen, String name, int viewId)
	{
		// The header is kept from before the tap; with no view id, the same ImageView instance
		// must still be there afterwards, showing the screen was not replaced.
		View header = mActivity.findViewById(R.id.imageView1);
		User.tap(mActivity, button(screen, name));
		if (viewId == 0)
		{
			assertSame(screen + " " + name, header, mActivity.findViewById(R.id.imageView1));
		}
		else
		{
			assertNotNull(screen + " " + name, mActivity.findViewById(viewId));
			// After a successful open the tracked screen follows the tap, so later button ids use
			// the new prefix.
			mScreen = name.equals("home") ? "main" : name;
		}
	}

	private int button(String screen, String name)
	{
		// Builds ids such as "regions_twitter_btn"; getIdentifier returns 0 when no such id
		// exists.
		return mActivity.getResources().getIdentifier(screen + "_" + name + "_btn", "id",
				mActivity.getPackageName());
	}

	private int assertNewPicture(int last)
	{
		int next = picture();
		assertNotEquals(last, next);
		assertTrue(Arrays.stream(PICTURES).anyMatch(picture -> picture == next));
		return next;
	}

	private int picture()
	{
		ImageView header = mActivity.findViewById(R.id.imageView1);
		// The shadow reports the resource id the drawable was loaded from, so the picture can be
		// compared by id.
		return shadowOf(header.getDrawable()).getCreatedFromResId();
	}
}
