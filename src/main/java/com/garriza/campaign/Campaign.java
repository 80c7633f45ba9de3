/*
 * Fields shared by every campaign. JSONParser builds the subclass and then sets the id, type and
 * list title on it. It sets uri only for types 1, 3, 5, 16 and 17, so uri stays null for the
 * others. MultiCampaignActivity shows the list title as a row in its chooser.
 */
package com.garriza.campaign;

public class Campaign {

	private int campaign_id;
	private int campaign_type;
	private String campaign_list_title;
	private String uri;

	public int getCampaign_id() {
		return campaign_id;
	}

	public void setCampaign_id(int campaign_id) {
		this.campaign_id = campaign_id;
	}

	public int getCampaign_type() {
		return campaign_type;
	}

	public void setCampaign_type(int campaign_type) {
		this.campaign_type = campaign_type;
	}

	public String getCampaign_list_title() {
		return campaign_list_title;
	}

	public void setCampaign_list_title(String campaign_list_title) {
		this.campaign_list_title = campaign_list_title;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
