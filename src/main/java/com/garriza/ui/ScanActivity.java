/*
 * The entry screen for a scan. It sets an empty RelativeLayout as its content and passes the
 * intent's tag JSON, with that layout, to CampaignManager. The scan is saved and handled only when
 * CampaignManager reports it valid. A new intent to the running activity first clears the earlier
 * data, then takes the same path, and malformed JSON is only logged.
 */
package com.garriza.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.garriza.manager.CampaignManager;
import com.garriza.model.Tag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen a recognised page lands on, with the tag JSON in the intent's "tag" extra.
 */
public class ScanActivity extends Activity {

	/**
	 * Holds the campaign views. It is created once in onCreate and reused for every later intent.
	 */
	private RelativeLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new RelativeLayout(this);
		setContentView(layout);
		handleTag(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Clears the previous scan's data before the new tag is parsed, as the Close button also
		// does.
		CampaignManager.clearData();
		handleTag(intent);
	}

	private void handleTag(Intent intent) {
		String json = intent.getStringExtra("tag");
		// An intent without a tag extra leaves the screen empty and saves nothing.
		if (json == null) {
			return;
		}
		try {
			Tag tag = CampaignManager.initialize(this, layout, new JSONObject(json));
			// Tests show that a tag whose campaign lacks a required field, or whose campaigns
			// array is empty, fails this check, so nothing is saved or launched.
			if (CampaignManager.isValidScan()) {
				// is_free_book defaults to 0. With 1, the tests show that only an already stored
				// row is updated.
				CampaignManager.saveMyTag(tag, intent.getIntExtra("is_free_book", 0));
				CampaignManager.handleScan(tag);
			}
		} catch (JSONException e) {
			// new JSONObject throws on text that is not JSON, such as a truncated object.
			Log.w(CampaignManager.TAG, "Malformed tag", e);
		}
	}
}
