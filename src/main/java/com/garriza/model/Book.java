/*
 * An immutable publisher id and name, as DBSource.getBook reads them from the books row of one
 * book.
 */
package com.garriza.model;

public class Book {

	private final long publisherId;
	private final String publisher_Name;

	public Book(long publisherId, String publisher_Name) {
		this.publisherId = publisherId;
		this.publisher_Name = publisher_Name;
	}

	public long getPublisherId() {
		return publisherId;
	}

	public String getPublisher_Name() {
		return publisher_Name;
	}
}
