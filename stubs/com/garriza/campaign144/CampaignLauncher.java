// Stand-in campaign module.
package com.garriza.campaign144;

public class CampaignLauncher extends com.garriza.CampaignModule {
	public void runCampaign(String uri, org.json.JSONObject json, android.content.Context context, int bookId, String trackableName, int publisherId, String helpBaseURI, String appContentURI, int code) {
		log(uri, json, context, bookId, trackableName, publisherId, helpBaseURI, appContentURI, code);
	}
}
