/*
 * Builds paths under a Garriza folder in external storage: content, help videos at the root, and
 * for each tag a books/bookId/trackableName/ folder with a menu/ subfolder. For book 12 and
 * trackable p4, the menu path ends in Garriza/books/12/p4/menu/. Every path ends with a slash, so
 * a file name can be appended directly.
 */
package com.garriza.util;

import android.os.Environment;

public class MyUtils {

	private static String getAppPath() {
		return Environment.getExternalStorageDirectory() + "/Garriza/";
	}

	public static String getAppContentPath() {
		return getAppPath() + "content/";
	}

	public static String getHelpVideoPath() {
		return getAppPath();
	}

	public static String getTagDirPath(int bookId, String trackableName) {
		return getAppPath() + "books/" + bookId + "/" + trackableName + "/";
	}

	public static String getTagDirPathForMenu(int bookId, String trackableName) {
		return getTagDirPath(bookId, trackableName) + "menu/";
	}
}
