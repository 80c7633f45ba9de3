/*
 * Turns a scanned tag's JSON into a Tag and its campaign list, in array order. Each entry becomes
 * a Campaign subclass chosen by campaign_type, and the fields that type needs are read strictly.
 * The shared fields are read leniently, then the top-level book fields. Any strict read that fails
 * makes the whole parse return null, so one bad campaign discards the tag.
 */
package com.garriza.manager;

import com.garriza.campaign.BlurImage;
import com.garriza.campaign.Campaign;
import com.garriza.campaign.CampaignBooks;
import com.garriza.campaign.Email;
import com.garriza.campaign.Gif;
import com.garriza.campaign.Png;
import com.garriza.campaign.Website;
import com.garriza.campaign.XRay;
import com.garriza.campaign.YoutubeVideo;
import com.garriza.model.Tag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Tag, each campaign of the class that doAction casts its type to.
 */
public class JSONParser {

	/**
	 * @return null when the JSON lacks a field that the tag or a campaign needs
	 */
	public static Tag parseAllCampaign(JSONObject json) {
		try {
			// getJSONArray throws when campaigns is absent or not an array, which gives null. An
			// empty array still gives a Tag with no campaigns.
			JSONArray array = json.getJSONArray("campaigns");
			List<Campaign> campaigns = new ArrayList<>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				// getInt throws when campaign_type is missing, so every entry must carry a type.
				int type = o.getInt("campaign_type");
				Campaign c;
				switch (type) {
				case 1:
					c = new Website();
					c.setUri(o.getString("uri"));
					break;
				case 3:
					c = new YoutubeVideo();
					c.setUri(o.getString("uri"));
					break;
				case 5:
					c = new Email();
					c.setUri(o.getString("uri"));
					break;
				case 16:
					c = new Gif();
					c.setUri(o.getString("uri"));
					break;
				case 17:
					c = new Png();
					c.setUri(o.getString("uri"));
					break;
				case 13:
					c = new BlurImage(o.getString("image_url_blur"), o.getString("image_url_clean"));
					break;
				case 14:
					c = new XRay(o.getString("image_over"), o.getString("image_background"));
					break;
				default:
					// Unknown types, such as 23 or 100, keep the raw object, so they need no field
					// beyond campaign_type.
					c = new CampaignBooks(o);
					break;
				}
				// optInt and optString give 0 and the empty string when the key is absent, so a
				// campaign without an id or title still parses.
				c.setCampaign_id(o.optInt("campaign_id"));
				c.setCampaign_type(type);
				c.setCampaign_list_title(o.optString("campaign_list_title"));
				campaigns.add(c);
			}
			// book_id and trackable_name are required and are read only after every campaign has
			// parsed; book_name is optional. The test tag whose only campaign is {'campaign_type':
			// 1}, with no uri, already fails at getString("uri").
			Tag tag = new Tag(json.getInt("book_id"), json.optString("book_name"),
					json.getString("trackable_name"), campaigns);
			// The publisher fields default to 0 and the empty string when the JSON lacks them.
			tag.setBookPublisherId(json.optInt("book_publisher_id"));
			tag.setBookPublisherName(json.optString("book_publisher_name"));
			return tag;
		} catch (JSONException e) {
			return null;
		}
	}
}
