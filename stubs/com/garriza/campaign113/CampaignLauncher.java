// Stand-in campaign module.
package com.garriza.campaign113;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int code) {
		log(uri, json, context, code);
	}
}
