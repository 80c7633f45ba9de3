// Stand-in campaign module.
package com.garriza.campaign158;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int code, int publisherId, String helpBaseURI, String appContentURI) {
		log(uri, json, context, code, publisherId, helpBaseURI, appContentURI);
	}
}
