/*
 * Static entry points to DBSource. actionCreateOrUpdateTag inserts or replaces the tag's row.
 * actionUpdateFreeBookTag only updates a row that already exists and leaves the table unchanged
 * when none matches.
 */
package com.garriza.sqlite;

import android.content.Context;

import com.garriza.model.MyTag;

public class DBService {

	public static void actionCreateOrUpdateTag(Context context, MyTag myTag) {
		new DBSource().saveTag(context, myTag, true);
	}

	public static void actionUpdateFreeBookTag(Context context, MyTag myTag) {
		new DBSource().saveTag(context, myTag, false);
	}
}
