/*
 * Tests of the resort, guide and region lists and the pages they open. For each list, every row
 * must open a page titled with the row's text, and back must return to that list. One row per list
 * has its page texts checked string by string. On guide and region pages, the clickable names in
 * the stats text are compared with that row's link array, and each name must open its resort page,
 * with back returning to the page. A tap one past the last row must change nothing.
 */
package com.calletor.skiingaustria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.calletor.skiaustria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResortPagesTest
{
	/** The link array of each guide topic row; the ski train keeps the ski groups' links. */
	private static final int[] TOPIC_LINKS = {
		R.array.ski_groups_linkify, R.array.beginners_austria_linkify,
		R.array.intermediates_austria_linkify, R.array.experts_austria_linkify,
		R.array.family_austria_linkify, R.array.apres_austria_linkify, R.array.high_austria_linkify,
		R.array.ski_in_out_linkify, R.array.ski_groups_linkify };

	/**
	 * One array per row of the regions list, in row order; the array's length sets how many rows
	 * the link check visits.
	 */
	private static final int[] REGION_LINKS = {
		R.array.linkify_arlberg, R.array.linkify_bregenzerwald, R.array.linkify_innsbruck,
		R.array.linkify_kitzbuhel, R.array.linkify_montafon, R.array.linkify_otztal,
		R.array.linkify_ski_amade, R.array.linkify_ski_circus, R.array.linkify_ski_weld,
		R.array.linkify_zillertal };

	/**
	 * Ids in top-to-bottom order, matching the order of assertTexts' string parameters.
	 */
	private static final int[] RESORT_PAGE = { R.id.resort_name, R.id.resort_info,
		R.id.resort_info_desc, R.id.resort_stats, R.id.resort_stats_desc };

	/**
	 * The same five places on the guide and region pages, which use their own ids.
	 */
	private static final int[] EXTRA_PAGE = { R.id.extra_resort_name, R.id.extra_resort_info,
		R.id.extra_resort_info_desc, R.id.extra_resort_stats, R.id.extra_resort_stats_desc };

	private final SkiingAustria mActivity = User.startAtMainScreen();

	@Test
	public void mustSkiRowsOpenTheirResortsAndBackReturnsToTheList()
	{
		User.tapRow(mActivity, R.id.main_menu, 0);
		eachRowOpensItsPage(R.id.mustski_menu, R.id.resort_name);

		User.tapRow(mActivity, R.id.mustski_menu, 0);
		assertTexts(RESORT_PAGE, R.string.gerlos, R.string.gerlos_ski_holidays,
				R.string.gerlos_ski_holidays_desc, R.string.gerlos_overview, R.string.gerlos_overview_desc);
	}

	@Test
	public void moreSkiRowsOpenTheirResortsAndBackReturnsToTheList()
	{
		User.tapRow(mActivity, R.id.main_menu, 3);
		eachRowOpensItsPage(R.id.moreski_menu, R.id.resort_name);

		// Row 27 of the more-ski list is expected to open Ischgl, whose page uses the shared
		// heading strings.
		User.tapRow(mActivity, R.id.moreski_menu, 27);
		assertTexts(RESORT_PAGE, R.string.ischgl, R.string.ski_holidays, R.string.ischgl_desc,
				R.string.overview, R.string.ischgl_info);
	}

	@Test
	public void glacierRowsOpenTheirResortsAndBackReturnsToTheList()
	{
		User.tapRow(mActivity, R.id.main_menu, 2);
		eachRowOpensItsPage(R.id.glacierski_menu, R.id.resort_name);

		User.tapRow(mActivity, R.id.glacierski_menu, 6);
		assertTexts(RESORT_PAGE, R.string.stubai_glacier, R.string.ski_holidays,
				R.string.stubai_glacier_desc, R.string.overview, R.string.stubai_glacier_info);
	}

	@Test
	public void guideTopicsLinkTheirResortsAndBackReturnsToTheTopic()
	{
		User.tapRow(mActivity, R.id.main_menu, 1);
		eachRowOpensItsPage(R.id.perfectski_menu, R.id.extra_resort_name);

		User.tapRow(mActivity, R.id.perfectski_menu, 0);
		assertTexts(EXTRA_PAGE, R.string.ski_groups, R.string.ski_groups_desc_t,
				R.string.ski_groups_desc, R.string.ski_groups_info_t, R.string.ski_groups_info);
		User.pressBack(mActivity);

		eachLinkOpensItsResort(R.id.perfectski_menu, TOPIC_LINKS);
	}

	@Test
	public void regionsLinkTheirResortsAndBackReturnsToTheRegion()
	{
		User.tapRow(mActivity, R.id.main_menu, 4);
		eachRowOpensItsPage(R.id.regions_menu, R.id.extra_resort_name);

		User.tapRow(mActivity, R.id.regions_menu, 6);
		assertTexts(EXTRA_PAGE, R.string.regions_ski_amade, R.string.ski_holidays,
				R.string.regions_ski_amade_desc, R.string.overview, R.string.regions_ski_amade_info);
		User.pressBack(mActivity);

		eachLinkOpensItsResort(R.id.regions_menu, REGION_LINKS);
	}

	@Test
	public void aRowPastTheEndOfAListChangesNothing()
	{
		// Each pair is a main menu row and the list it opens; -1 marks the main menu itself, which
		// needs no opening or closing back.
		int[][] menus = { { -1, R.id.main_menu }, { 0, R.id.mustski_menu }, { 1, R.id.perfectski_menu },
				{ 2, R.id.glacierski_menu }, { 3, R.id.moreski_menu }, { 4, R.id.regions_menu } };
		for (int[] menu : menus)
		{
			if (menu[0] >= 0)
			{
				User.tapRow(mActivity, R.id.main_menu, menu[0]);
			}
			ListView list = mActivity.findViewById(menu[1]);
			// getCount is one past the last row, so this position names no row, and the same
			// ListView must still be showing afterwards.
			User.tapRow(mActivity, menu[1], list.getAdapter().getCount());
			assertSame(list, mActivity.findViewById(menu[1]));
			if (menu[0] >= 0)
			{
				User.pressBack(mActivity);
			}
		}
	}

	/** Each row opens the page titled with the row's text, and back returns to the list. */
	private void eachRowOpensItsPage(int listId, int titleId)
	{
		int rows = ((ListView) mActivity.findViewById(listId)).getAdapter().getCount();
		for (int row = 0; row < rows; ++row)
		{
			// The list is looked up again on each pass, so the row label comes from the list that
			// is showing after the last back.
			Object label = ((ListView) mActivity.findViewById(listId)).getAdapter().getItem(row);
			User.tapRow(mActivity, listId, row);
			// The adapter item is compared with equals against the title string, so the row's item
			// must be the plain text of the title.
			assertEquals(label, User.text(mActivity, titleId));
			User.pressBack(mActivity);
			assertNotNull(mActivity.findViewById(listId));
		}
	}

	/**
	 * On each row's page, every name of the row's link array is a link that opens that resort,
	 * and back from the resort returns to the page.
	 */
	private void eachLinkOpensItsResort(int listId, int[] linkArrays)
	{
		for (int row = 0; row < linkArrays.length; ++row)
		{
			User.tapRow(mActivity, listId, row);
			String page = User.text(mActivity, R.id.extra_resort_name);
			List<String> linked = new ArrayList<>();
			// The spans are read again on each pass from the text now showing, since the page was
			// left and entered again by back.
			for (int i = 0; i < links().length; ++i)
			{
				TextView text = mActivity.findViewById(R.id.extra_resort_stats_desc);
				Spanned spanned = (Spanned) text.getText();
				ClickableSpan link = links()[i];
				// The link's name is the text its span covers, which must equal the title of the
				// resort it opens.
				String name = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
				linked.add(name);
				link.onClick(text);
				// Runs the work the click posted before the resort page is read.
				User.waitFor(0);
				assertEquals(name, User.text(mActivity, R.id.resort_name));
				User.pressBack(mActivity);
				assertEquals(page, User.text(mActivity, R.id.extra_resort_name));
			}
			List<String> names = Arrays.asList(mActivity.getResources().getStringArray(linkArrays[row]));
			// Compared as sets, so the order of the links and any name linked twice do not matter;
			// the page name is the failure message.
			assertEquals(page, new HashSet<>(names), new HashSet<>(linked));
			User.pressBack(mActivity);
		}
	}

	private ClickableSpan[] links()
	{
		Spanned text = (Spanned) ((TextView) mActivity.findViewById(R.id.extra_resort_stats_desc)).getText();
		return text.getSpans(0, text.length(), ClickableSpan.class);
	}

	/** The page's name, headings and texts, top to bottom, are the given strings. */
	private void assertTexts(int[] ids, int name, int heading, int text, int overview, int overviewText)
	{
		// Puts the strings in the same order as the ids, so ids[i] must show strings[i].
		int[] strings = { name, heading, text, overview, overviewText };
		for (int i = 0; i < ids.length; ++i)
		{
			assertEquals(mActivity.getString(strings[i]), User.text(mActivity, ids[i]));
		}
	}
}
