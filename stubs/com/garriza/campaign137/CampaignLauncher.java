// Stand-in campaign module.
package com.garriza.campaign137;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int publisherId, String helpBaseURI, String appContentURI, int code) {
		log(uri, json, context, publisherId, helpBaseURI, appContentURI, code);
	}
}
