/*
 * Runs one scan and prints what happened. It reads the tag JSON from the file that the tag
 * property names and uses the free property as is_free_book, default 0. It then starts
 * ScanActivity and prints the started intents and the view tree with image sizes. If the scan
 * opened the chooser, it clicks the entry given by choice, one-based with a default of 1, and
 * prints again.
 */
package com.garriza;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garriza.ui.MultiCampaignActivity;
import com.garriza.ui.ScanActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: scans the tag in the file -Dtag names and prints what the scan did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Sends log output, including the campaign modules' argument logs, to standard output.
		ShadowLog.stream = System.out;
		Intent intent = new Intent().putExtra("tag", Files.readString(Path.of(System.getProperty("tag"))))
				.putExtra("is_free_book", Integer.getInteger("free", 0));
		Activity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
		Intent started = print(scan);
		// Only a started intent aimed at MultiCampaignActivity leads to a pick; a website's
		// ACTION_VIEW intent has no component and ends the run here.
		if (started != null && started.getComponent() != null && started.getComponent().getClassName().equals(MultiCampaignActivity.class.getName())) {
			Robolectric.buildActivity(MultiCampaignActivity.class, started).setup().get().getListView()
					.performItemClick(null, Integer.getInteger("choice", 1) - 1, 0);
			print(scan);
		}
	}

	private static Intent print(Activity scan) throws InterruptedException {
		// Waits about a second for background image loads, as CampaignTest does.
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		Intent last = null;
		// Drains every started intent, printing each one and keeping the last to return.
		for (Intent i; (i = shadowOf(scan).getNextStartedActivity()) != null; last = i) {
			System.out.println("started: " + i.getAction() + " " + i.getData() + " " + i.getComponent());
		}
		if (last == null) {
			System.out.println("started: nothing");
		}
		print(((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0), "");
		return last;
	}

	private static void print(View view, String indent) {
		Drawable d = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
		// Each line gives the view's class, plus the width x height of an ImageView's drawable
		// when it has one, such as "ImageViewOnline 30x20".
		System.out.println(indent + view.getClass().getSimpleName() + (d == null ? "" : " " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight()));
		// Recursion indents each deeper level by two more spaces.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
