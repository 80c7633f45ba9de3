/*
 * A parsed tag: the book's id, name and trackable name, plus its campaigns in the order of the
 * JSON array, as JSONParser builds it. The list is stored as passed, so changes to it show through
 * getCampaigns. The publisher id and name are set after construction and stay 0 and null until
 * then.
 */
package com.garriza.model;

import com.garriza.campaign.Campaign;

import java.util.List;

public class Tag {

	private final int bookId;
	private final String bookName;
	private final String trackableName;
	/**
	 * The order matters: MultiCampaignActivity lists the titles in this order and turns a row's
	 * position into a one-based pick.
	 */
	private final List<Campaign> campaigns;
	private int bookPublisherId;
	private String bookPublisherName;

	public Tag(int bookId, String bookName, String trackableName,
			List<Campaign> campaigns) {
		this.bookId = bookId;
		this.bookName = bookName;
		this.trackableName = trackableName;
		this.campaigns = campaigns;
	}

	public int getBookId() {
		return bookId;
	}

	public String getBookName() {
		return bookName;
	}

	public String getTrackableName() {
		return trackableName;
	}

	public List<Campaign> getCampaigns() {
		return campaigns;
	}

	public int getBookPublisherId() {
		return bookPublisherId;
	}

	public void setBookPublisherId(int bookPublisherId) {
		this.bookPublisherId = bookPublisherId;
	}

	public String getBookPublisherName() {
		return bookPublisherName;
	}

	public void setBookPublisherName(String bookPublisherName) {
		this.bookPublisherName = bookPublisherName;
	}
}
