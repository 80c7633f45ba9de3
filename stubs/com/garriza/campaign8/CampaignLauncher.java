// Stand-in campaign module.
package com.garriza.campaign8;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int publisherId, int code) {
		log(uri, json, context, publisherId, code);
	}
}
