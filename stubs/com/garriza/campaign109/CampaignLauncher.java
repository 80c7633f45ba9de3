// Stand-in campaign module.
package com.garriza.campaign109;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, String title, org.json.JSONObject json, android.content.Context context, int code, int publisherId, String helpBaseURI, String appContentURI) {
		log(uri, title, json, context, code, publisherId, helpBaseURI, appContentURI);
	}
}
