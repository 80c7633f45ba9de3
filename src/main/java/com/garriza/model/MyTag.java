/*
 * Mirrors a row of the tags table. The book id and trackable name are copied from a Tag when the
 * object is built, and they form the row's key. The JSON text and tag status are set afterwards,
 * and DBSource.saveTag writes all four.
 */
package com.garriza.model;

public class MyTag {

	private final int bookId;
	private final String trackableName;
	private String json;
	private int tagStatus;

	public MyTag(Tag tag) {
		bookId = tag.getBookId();
		trackableName = tag.getTrackableName();
	}

	public int getBookId() {
		return bookId;
	}

	public String getTrackableName() {
		return trackableName;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public int getTagStatus() {
		return tagStatus;
	}

	public void setTagStatus(int tagStatus) {
		this.tagStatus = tagStatus;
	}
}
