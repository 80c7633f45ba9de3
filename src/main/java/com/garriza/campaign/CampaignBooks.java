/*
 * Keeps the whole campaign JSON object for any type that JSONParser has no dedicated class for.
 */
package com.garriza.campaign;

import org.json.JSONObject;

public class CampaignBooks extends Campaign {

	private final JSONObject jsonObject;

	public CampaignBooks(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}
}
