// Stand-in campaign module.
package com.example.campaign153;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int code, int publisherId, String helpBaseURI, String appContentURI) {
		log(uri, json, context, code, publisherId, helpBaseURI, appContentURI);
	}
}
