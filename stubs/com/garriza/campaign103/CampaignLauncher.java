// Stand-in campaign module.
package com.garriza.campaign103;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context) {
		log(uri, json, context);
	}
}
