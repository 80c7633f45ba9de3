// Stand-in campaign module.
package com.garriza.campaign100;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, String bookName, String helpBaseURI, String appContentURI, int publisherId, int code) {
		log(uri, json, context, bookName, helpBaseURI, appContentURI, publisherId, code);
	}
}
