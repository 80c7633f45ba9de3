// Stand-in campaign module.
package com.garriza.campaign181;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, String helpBaseURI, String appContentURI, int publisherId, int code) {
		log(uri, json, context, helpBaseURI, appContentURI, publisherId, code);
	}
}
