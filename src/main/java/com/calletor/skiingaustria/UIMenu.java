/*
 * Fills a ListView from the activity's layout with a string-array resource, one list_item row per
 * string, and lets callers attach an item-click listener; start and stop do nothing.
 */
package com.calletor.skiingaustria;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calletor.skiaustria.R;

public class UIMenu
{
	private ListView mListView = null;

	public UIMenu(Activity activity, int listViewId, int arrayId)
	{
		// The view must exist in the activity's current layout for setAdapter to succeed.
		ListView listView = (ListView)activity.findViewById(listViewId);
		String[] items = activity.getResources().getStringArray(arrayId);
		listView.setAdapter(new ArrayAdapter<String>(activity.getApplicationContext(),
		                    R.layout.list_item,
		                    items));
		mListView = listView;
	}

	public final void setOnItemClickListener(AdapterView.OnItemClickListener onClickListener)
	{
		mListView.setOnItemClickListener(onClickListener);
	}

	public final void start()
	{}

	public final void stop()
	{}
}
