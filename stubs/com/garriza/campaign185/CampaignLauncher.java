// Stand-in campaign module.
package com.garriza.campaign185;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int code, int campaignId, int bookId, String trackableName, int publisherId, String helpBaseURI, String appContentURI) {
		log(uri, json, context, code, campaignId, bookId, trackableName, publisherId, helpBaseURI, appContentURI);
	}
}
