// Stand-in campaign module.
package com.garriza.campaign195;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int publisherId) {
		log(uri, json, context, publisherId);
	}
}
