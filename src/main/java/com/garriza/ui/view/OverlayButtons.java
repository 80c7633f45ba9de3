/*
 * A horizontal bar with one Close button. The button clears the campaign data and marks no
 * campaign as running; the tests show that this removes the overlay from the scan screen.
 */
package com.garriza.ui.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garriza.manager.CampaignManager;

public class OverlayButtons extends LinearLayout {

	public OverlayButtons(Context context) {
		super(context);
		Button close = new Button(context);
		close.setText("Close");
		close.setOnClickListener(v -> {
			CampaignManager.clearData();
			CampaignManager.isCampaignRunning = false;
		});
		addView(close);
	}
}
