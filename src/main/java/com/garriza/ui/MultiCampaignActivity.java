/*
 * A chooser for a tag with several campaigns. It lists each campaign's title from the tag in
 * DataHolder. On a click it hands that tag and a one-based pick to CampaignManager, then closes.
 * The tag must be in DataHolder before this activity is created.
 */
package com.garriza.ui;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garriza.campaign.Campaign;
import com.garriza.manager.CampaignManager;
import com.garriza.manager.DataHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiCampaignActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> titles = new ArrayList<>();
		for (Campaign c : DataHolder.getInstance().getTag().getCampaigns()) {
			// A campaign without campaign_list_title shows as an empty row, because the parser
			// stores the empty string.
			titles.add(c.getCampaign_list_title());
		}
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// position is zero-based, while the pick is one-based: tapping the second title, at
		// position 1, passes 2.
		CampaignManager.handleScanForMenu(DataHolder.getInstance().getTag(), position + 1);
		finish();
	}
}
