/*
 * Robolectric tests that drive ScanActivity with tag JSON in the intent. They check the activities
 * it starts, the overlay views and the images loaded into them, the rows in garriza.db and the log
 * lines. Helpers wrap campaign snippets in a tag, wait for background image loads, and find the
 * overlay inside the activity's layout. Image sizes tell which file is shown: page.png is 30x20,
 * clean.png 60x40 and anim.gif 16x12.
 */
package com.garriza;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.garriza.manager.CampaignManager;
import com.garriza.ui.MultiCampaignActivity;
import com.garriza.ui.ScanActivity;
import com.garriza.util.MyUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CampaignTest {

	/**
	 * org.json accepts the single quotes used here; the file: URIs name sample images that the
	 * tests expect to load.
	 */
	private static final String WEBSITE = "{'campaign_type': 1, 'campaign_list_title': 'Visit', 'uri': 'https://example.org/a'}";
	private static final String PNG = "{'campaign_type': 17, 'campaign_list_title': 'Picture', 'uri': 'file:sample/page.png'}";
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Wraps campaign snippets in a tag for book 12, trackable p4 and publisher 7, Kite; tag("")
	 * gives an empty campaigns array.
	 */
	private static String tag(String campaigns) {
		return "{'book_id': 12, 'trackable_name': 'p4', 'book_publisher_id': 7, 'book_publisher_name': 'Kite', 'campaigns': ["
				+ campaigns + "]}";
	}

	private static Intent intent(String json) {
		return new Intent().putExtra("tag", json);
	}

	/**
	 * setup runs create, start and resume, so the tag has already been parsed and handled when
	 * this returns.
	 */
	private static ActivityController<ScanActivity> scan(String json) {
		return Robolectric.buildActivity(ScanActivity.class, intent(json)).setup();
	}

	/**
	 * Image loads run on worker threads and post back. Fifty rounds of a 20 ms sleep, each
	 * followed by idling the main looper, give them about a second to land.
	 */
	private static View overlay(ScanActivity scan) throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		// The content's first child is ScanActivity's RelativeLayout. Its first child holds the
		// overlay, and that child's first child is returned, or null once the layout is empty.
		ViewGroup layout = (ViewGroup) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
		return layout.getChildCount() == 0 ? null : ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
	}

	/**
	 * Compares the intrinsic size as width x height, such as "30x20", to tell which sample image
	 * is shown.
	 */
	private static void assertShows(String size, View view) {
		Drawable d = ((ImageView) view).getDrawable();
		assertEquals(size, d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight());
	}

	/**
	 * Opening the database creates the file, so the no-database check must not call this.
	 */
	private SQLiteDatabase db() {
		return app.openOrCreateDatabase("garriza.db", 0, null);
	}

	private String rows() {
		// group_concat joins each row as its json and tag_status, with rows separated by ';'. One
		// saved row reads as its JSON followed by " 1", and no rows give null.
		return DatabaseUtils.stringForQuery(db(), "SELECT group_concat(json || ' ' || tag_status, ';') FROM tags", null);
	}

	/**
	 * ShadowLog gathers android.util.Log calls by tag; the campaign modules log under their
	 * package name.
	 */
	private static String logs(String tag) {
		return ShadowLog.getLogsForTag(tag).toString();
	}

	private static ListView chooser(ScanActivity scan) {
		// A multi-campaign tag makes the scan start the chooser; this builds that activity from
		// the recorded intent and returns its list.
		Intent started = shadowOf(scan).getNextStartedActivity();
		return Robolectric.buildActivity(MultiCampaignActivity.class, started).setup().get().getListView();
	}

	@Test
	public void scanLaunchesWebsiteAndLogsPlay() {
		// A single website campaign opens its uri with ACTION_VIEW and logs activity_play with the
		// publisher from the tag JSON.
		Intent started = shadowOf(scan(tag(WEBSITE)).get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " https://example.org/a", started.getAction() + " " + started.getData());
		assertTrue(logs("FirebaseAnalytics").contains("activity_play Bundle[{publisher_id=7, publisher_name=Kite}]"));
	}

	@Test
	public void malformedTagSavesAndLaunchesNothing() {
		// The first string is truncated JSON. The second parses, but its website campaign has no
		// uri, so the parser returns null.
		for (String json : new String[] { "{'book_id': 12", tag("{'campaign_type': 1}") }) {
			assertNull(shadowOf(scan(json).get()).getNextStartedActivity());
		}
		// Nothing was saved, so the database was never opened and its file does not exist.
		assertFalse(app.getDatabasePath("garriza.db").exists());
	}

	@Test
	public void scanSavesTagAndFreeBookScanOnlyUpdates() throws Exception {
		ActivityController<ScanActivity> controller = scan(tag(WEBSITE));
		// A second scan of the same page replaces the row, leaving only the PNG tag, with status
		// 1.
		controller.newIntent(intent(tag(PNG)));
		assertEquals(new JSONObject(tag(PNG)) + " 1", rows());
		// Free-book scans only update: the p4 row takes the website JSON, and the p5 scan adds no
		// row.
		controller.newIntent(intent(tag(WEBSITE)).putExtra("is_free_book", 1));
		controller.newIntent(intent(tag(WEBSITE).replace("p4", "p5")).putExtra("is_free_book", 1));
		assertEquals(new JSONObject(tag(WEBSITE)) + " 1", rows());
	}

	@Test
	public void campaignlessScanAfterValidOneIsNotSaved() throws Exception {
		// A tag with no campaigns for p5, after a valid p4 scan, is rejected, so only the p4 row
		// exists.
		scan(tag(WEBSITE)).newIntent(intent(tag("").replace("p4", "p5")));
		assertEquals(new JSONObject(tag(WEBSITE)) + " 1", rows());
	}

	@Test
	public void youtubeWithoutAppOpensBrowser() {
		// With checkActivities on, only registered intents resolve. Here that is a plain
		// ACTION_VIEW of the video URL, so for both URL forms the started intent must carry that
		// URL.
		shadowOf(app).checkActivities(true);
		for (String video : new String[] { "https://www.youtube.com/watch?v=abc", "https://youtu.be/abc" }) {
			shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(video)), new ResolveInfo());
			ScanActivity scan = scan(tag("{'campaign_type': 3, 'uri': '" + video + "'}")).get();
			assertEquals(video, shadowOf(scan).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void pngShowsImageAndMissingFileLeavesItEmpty() throws Exception {
		assertShows("30x20", overlay(scan(tag(PNG)).get()));
		// The second scan names a missing file, so the load only logs and the ImageView stays
		// empty.
		assertNull(((ImageView) overlay(scan(tag(PNG.replace("page", "none"))).get())).getDrawable());
	}

	@Test
	public void gifShowsImage() throws Exception {
		assertShows("16x12", overlay(scan(tag("{'campaign_type': 16, 'uri': 'file:sample/anim.gif'}")).get()));
	}

	@Test
	public void blurClearsOnTouch() throws Exception {
		View view = overlay(scan(tag("{'campaign_type': 13, 'image_url_blur': 'file:sample/page.png', 'image_url_clean': 'file:sample/clean.png'}")).get());
		assertShows("30x20", view);
		// A touch after both loads swaps the blurred image for the clean one, 30x20 becoming
		// 60x40.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertShows("60x40", view);
	}

	@Test
	public void xrayShowsOverImageAroundFingerWhileDown() throws Exception {
		ViewGroup view = (ViewGroup) overlay(scan(tag("{'campaign_type': 14, 'image_over': 'file:sample/clean.png', 'image_background': 'file:sample/page.png'}")).get());
		// Child 0 is the background and child 1 the over image, in the order TouchSpotViewOnline
		// adds them.
		View over = view.getChildAt(1);
		assertShows("30x20", view.getChildAt(0));
		assertShows("60x40", over);
		// A touch at (150, 120) with radius 100 centres the oval there, giving bounds of 50, 20,
		// 250 and 220.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 120, 0));
		Outline spot = new Outline();
		over.getOutlineProvider().getOutline(over, spot);
		Rect rect = new Rect();
		spot.getRect(rect);
		assertEquals(new Rect(50, 20, 250, 220), rect);
		assertTrue(over.isShown());
		// Lifting the finger hides the over image again.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 120, 0));
		assertFalse(over.isShown());
	}

	@Test
	public void closeButtonRemovesOverlay() throws Exception {
		// Type 23 has no class of its own. The overlay here is a group whose first child is
		// clicked as the Close button.
		ScanActivity scan = scan(tag("{'campaign_type': 23}")).get();
		((ViewGroup) overlay(scan)).getChildAt(0).performClick();
		assertNull(overlay(scan));
		// Closing empties the scan screen's layout and resets the running flag.
		assertFalse(CampaignManager.isCampaignRunning);
	}

	@Test
	public void chooserListsCampaignsAndRunsPickOnScanScreen() throws Exception {
		// Three campaigns open the chooser; type 100 has no class of its own and keeps its raw
		// JSON.
		ScanActivity scan = scan(tag(WEBSITE + "," + PNG + ", {'campaign_type': 100, 'campaign_list_title': 'Quiz'}")).get();
		ListView list = chooser(scan);
		assertEquals("Visit Picture Quiz", list.getItemAtPosition(0) + " " + list.getItemAtPosition(1) + " " + list.getItemAtPosition(2));
		// Position 1, passed on as pick 2, runs the PNG campaign on the scan screen and finishes
		// the chooser.
		list.performItemClick(null, 1, 0);
		assertTrue(((Activity) list.getContext()).isFinishing());
		assertShows("30x20", overlay(scan));
		// Position 2 hands the type 100 campaign to the campaign100 CampaignLauncher, which logs
		// its arguments; the first one is the tag's menu folder.
		list.performItemClick(null, 2, 0);
		assertTrue(logs("com.garriza.campaign100").contains("[" + MyUtils.getTagDirPathForMenu(12, "p4") + ", "));
	}

	@Test
	public void chooserPickLogsStoredPublisher() {
		ScanActivity scan = scan(tag(WEBSITE + "," + WEBSITE)).get();
		// A books row inserted after the scan supplies publisher 9, Owl, which the pick logs
		// instead of the tag's 7, Kite.
		db().execSQL("INSERT INTO books VALUES (12, 9, 'Owl')");
		chooser(scan).performItemClick(null, 0, 0);
		assertTrue(logs("FirebaseAnalytics").contains("activity_play Bundle[{publisher_id=9, publisher_name=Owl}]"));
	}
}
