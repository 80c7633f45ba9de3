/*
 * Reads and writes garriza.db through a private SQLiteOpenHelper, which creates the books and tags
 * tables on the first open. Each call opens its own database and closes it with
 * try-with-resources, so callers keep nothing open. getBook looks up a publisher by book id, and
 * saveTag writes a MyTag keyed by book id and trackable name.
 */
package com.garriza.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garriza.model.Book;
import com.garriza.model.MyTag;

public class DBSource {

	private static class Helper extends SQLiteOpenHelper {

		Helper(Context context) {
			// The file is created only when a database is first opened, not when Helper is built;
			// the tests check that a rejected scan leaves no garriza.db behind.
			super(context, "garriza.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE books (book_id INTEGER PRIMARY KEY, publisher_id INTEGER, publisher_name TEXT)");
			// The composite key allows one row per book and trackable name, so a second scan of
			// the same page overwrites the first.
			db.execSQL("CREATE TABLE tags (book_id INTEGER, trackable_name TEXT, json TEXT, tag_status INTEGER, PRIMARY KEY (book_id, trackable_name))");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public Book getBook(Context context, int bookId) {
		// Opening the database creates the file and tables if they are absent, so a lookup before
		// any save returns null rather than failing.
		try (SQLiteDatabase db = new Helper(context).getWritableDatabase();
				Cursor cursor = db.rawQuery("SELECT publisher_id, publisher_name FROM books WHERE book_id = ?",
						new String[] { String.valueOf(bookId) })) {
			// moveToFirst is false when no books row matches, which gives null. Otherwise column 0
			// is the publisher id and column 1 the name, in SELECT order.
			return cursor.moveToFirst() ? new Book(cursor.getLong(0), cursor.getString(1)) : null;
		}
	}

	/** Inserts or replaces the tag's row; with insert false, only updates a stored row. */
	public void saveTag(Context context, MyTag myTag, boolean insert) {
		ContentValues values = new ContentValues();
		values.put("book_id", myTag.getBookId());
		values.put("trackable_name", myTag.getTrackableName());
		values.put("json", myTag.getJson());
		values.put("tag_status", myTag.getTagStatus());
		try (SQLiteDatabase db = new Helper(context).getWritableDatabase()) {
			if (insert) {
				// replace deletes any row with the same book_id and trackable_name and inserts
				// this one.
				db.replace("tags", null, values);
			} else {
				// update changes nothing when no row matches; the test's free-book scan of the
				// unsaved p5 page adds no row.
				db.update("tags", values, "book_id = ? AND trackable_name = ?",
						new String[] { String.valueOf(myTag.getBookId()), myTag.getTrackableName() });
			}
		}
	}
}
