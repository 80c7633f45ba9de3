/*
 * A single, eagerly created instance holds the current Tag, JSON text and MyTag for code that runs
 * across activities. MultiCampaignActivity lists getTag's campaigns and passes the tag on, so the
 * tag must be set before that activity starts.
 */
package com.garriza.manager;

import com.garriza.model.MyTag;
import com.garriza.model.Tag;

public class DataHolder {

	private static final DataHolder instance = new DataHolder();
	private Tag tag;
	private String json;
	private MyTag page;

	public static DataHolder getInstance() {
		return instance;
	}

	public Tag getTag() {
		return tag;
	}

	public void setTag(Tag tag) {
		this.tag = tag;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public void setPage(MyTag page) {
		this.page = page;
	}
}
