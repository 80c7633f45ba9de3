/*
 * Turns a scanned tag's JSON into a Tag and runs its campaigns. All state is static and shared by
 * every call. initialize stores the host activity and layout that the other methods use, so it has
 * to run first. It also puts the parsed tag and raw JSON in DataHolder and sets isValid.
 * handleScan sends tags with several campaigns to MultiCampaignActivity, and otherwise runs each
 * campaign through doAction. handleScanForMenu runs one chosen campaign. doAction opens a system
 * intent, adds an overlay view to the layout (which clearData later removes), or calls a per-type
 * CampaignLauncher.
 */
package com.garriza.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.garriza.campaign.BlurImage;
import com.garriza.campaign.Campaign;
import com.garriza.campaign.CampaignBooks;
import com.garriza.campaign.Email;
import com.garriza.campaign.Gif;
import com.garriza.campaign.Png;
import com.garriza.campaign.Website;
import com.garriza.campaign.XRay;
import com.garriza.campaign.YoutubeVideo;
import com.garriza.model.Book;
import com.garriza.model.MyTag;
import com.garriza.model.Tag;
import com.garriza.sqlite.DBService;
import com.garriza.sqlite.DBSource;
import com.garriza.ui.MultiCampaignActivity;
import com.garriza.ui.view.ClearBlurViewOnline;
import com.garriza.ui.view.GIFViewOnline;
import com.garriza.ui.view.ImageViewOnline;
import com.garriza.ui.view.OverlayButtons;
import com.garriza.ui.view.TouchSpotViewOnline;
import com.garriza.util.MyUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

/**
 * Parses scanned tags and launches their campaigns. A tag with more than one
 * campaign is handed to MultiCampaignActivity.
 */
public class CampaignManager {

	/**
	 * Returns the flag set by the most recent initialize call. It stays false until initialize has
	 * parsed a tag with at least one campaign.
	 */
	public static boolean isValidScan() {
		return isValid;
	}

	/**
	 * Host activity, cast from the Context given to initialize. doAction starts intents and builds
	 * views with this field, not with its own context argument, so it must be set before any
	 * campaign runs.
	 */
	public static Activity activity;
	/**
	 * handleScan writes this field and tagValue and uriValue for each campaign it runs. After the
	 * loop they hold the last campaign, its tag and its directory path.
	 */
	private static Campaign campaignValue;
	private static Tag tagValue;
	private static String uriValue;
	/**
	 * handleScan assigns these two fields before calling doAction. doAction's parameters have the
	 * same names and hide the fields, so inside doAction only the passed values count.
	 */
	private static String helpBaseURI;
	private static String appContentURI;
	/**
	 * Set true only when parsing succeeded, the context was non-null and the tag has at least one
	 * campaign. initialize clears it on every call.
	 */
	public static boolean isValid;
	/**
	 * Set true only by the overlay-button case in doAction. clearData does not reset it.
	 */
	public static boolean isCampaignRunning;
	/**
	 * Overlay container from the latest image or overlay campaign. clearData removes the view this
	 * field references.
	 */
	private static View specialView;
	/**
	 * Taken from the last tag parsed by initialize. Only the type 100 launcher receives it.
	 */
	private static String bookName;
	/**
	 * Parent layout given to initialize. Overlay campaigns insert their container into it at index
	 * 0.
	 */
	private static RelativeLayout layout;
	public static final String TAG = "CampaignManager";

	/**
	 * Casting a non-Activity context throws ClassCastException. If parsing yields null, the method
	 * returns null and isValid stays false. Otherwise the tag and its JSON go into DataHolder
	 * before validity is decided, so a tag with zero campaigns is still stored but the scan is
	 * invalid.
	 */
	public static Tag initialize(Context context, RelativeLayout layout,
			JSONObject tag) {
		activity = (Activity) context;
		CampaignManager.layout = layout;
		// Reset first so that a failed parse never leaves an earlier scan's true value behind.
		isValid = false;
		Tag parsedTag = JSONParser.parseAllCampaign(tag);

		if (parsedTag != null) {

			bookName = parsedTag.getBookName();
			DataHolder.getInstance().setTag(parsedTag);
			DataHolder.getInstance().setJson(tag.toString());
			// Casting null to Activity succeeds, so a null context gets this far. Its tag is
			// stored but never marked valid.
			if (context != null && parsedTag != null
					&& parsedTag.getCampaigns().size() != 0) {
				isValid = true;
			}

		} else {
			return null;
		}
		return parsedTag;
	}

	/**
	 * Stores the tag together with the current JSON
	 * 
	 * @param tag
	 */
	public static void saveMyTag(Tag tag, int is_free_book) {
		// Pairs the tag with the JSON that DataHolder holds from the last initialize call. Calling
		// this for a different tag would save mismatched JSON. Both branches set the DataHolder
		// page and status 1. Only is_free_book == 1 uses the free-book update, and any other value
		// creates or updates a normal tag.
		if (tag == null) {
			return;
		}
		String json = DataHolder.getInstance().getJson();
		MyTag myTag = new MyTag(tag);
		myTag.setJson(json);
		myTag.setTagStatus(1);
		if (is_free_book == 1) {
			DataHolder.getInstance().setPage(myTag);
			DBService.actionUpdateFreeBookTag(activity, myTag);
		} else {
			DataHolder.getInstance().setPage(myTag);
			DBService.actionCreateOrUpdateTag(activity, myTag);
		}
	}

	/**
	 * With more than one campaign, the tag goes to MultiCampaignActivity through DataHolder
	 * instead of running here. With zero or one campaign, the analytics event is logged first.
	 * With zero the loop body never runs, so only the event is recorded.
	 */
	public static void handleScan(Tag tag) {

		if (tag == null) {
			return;
		}
		if (tag.getCampaigns().size() > 1) {
			Intent i = new Intent(activity, MultiCampaignActivity.class);
			DataHolder.getInstance().setTag(tag);
			activity.startActivity(i);

		} else {
			FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
			Bundle bundle = new Bundle();
			// Appending an empty string turns the numeric publisher id into the String the Bundle
			// key expects.
			bundle.putString("publisher_id", tag.getBookPublisherId()+"");
			bundle.putString("publisher_name", tag.getBookPublisherName());
			firebaseAnalytics
					.logEvent("activity_play", bundle);
			for (int i = 0; i < tag.getCampaigns().size(); i++) {
				Campaign c = tag.getCampaigns().get(i);
				// A null campaign returns from the whole method rather than skipping to the next
				// entry.
				if (c == null) {
					return;
				}
				// The same directory path is computed again as doAction's uri argument, so
				// uriValue always matches what was run.
				uriValue = MyUtils.getTagDirPath(tag.getBookId(),
						tag.getTrackableName());
				campaignValue = c;
				tagValue = tag;

				// The launchers receive this help path, while appContentURI locates shared app
				// content.
				helpBaseURI = MyUtils.getHelpVideoPath() + "help/";

				appContentURI = MyUtils.getAppContentPath();
				doAction(activity, MyUtils.getTagDirPath(tag.getBookId(),
						tag.getTrackableName()), c, tag, helpBaseURI,
						appContentURI);
			}
		}
	}

	/**
	 * @param tag
	 * @param i
	 *            : 1-based number of the campaign to open
	 */
	public static void handleScanForMenu(Tag tag, int i) {

		if (tag == null) {
			return;
		}
		// Refreshes publisher id and name from the stored book before logging. If no book is
		// found, the tag keeps whatever values it already had.
		Book book = new DBSource().getBook(activity, tag.getBookId());
		if (book != null) {
			tag.setBookPublisherId((int) book.getPublisherId());
			tag.setBookPublisherName(book.getPublisher_Name());
		}
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
		Bundle bundle = new Bundle();
		bundle.putString("publisher_id", tag.getBookPublisherId()+"");
		bundle.putString("publisher_name", tag.getBookPublisherName());
		firebaseAnalytics
				.logEvent("activity_play", bundle);
		Campaign c = tag.getCampaigns().get(i - 1);
		if (c == null) {
			return;
		}
		// Menu launches resolve the tag directory through getTagDirPathForMenu, not the
		// getTagDirPath used by handleScan.
		String tagDirPath = MyUtils.getTagDirPathForMenu(tag.getBookId(),
				tag.getTrackableName());

		String helpPath = MyUtils.getHelpVideoPath() + "help/";

		String appContentPath = MyUtils.getAppContentPath();

		doAction(activity, tagDirPath, c, tag, helpPath, appContentPath);

	}

	/**
	 * Returns silently when context or campaign is null or uri is blank. The switch casts the
	 * campaign to the class that matches its type number, so a mismatched object throws
	 * ClassCastException. Numbers not listed fall through to default and do nothing.
	 */
	public static void doAction(Context context, String uri,
			Campaign campaign, Tag tag, String helpBaseURI, String appContentURI) {
		if (context == null || uri == null || uri.trim().length() == 0
				|| campaign == null) {
			return;
		}
		// params fills the layout for the dimmed overlay container. paramsContent is full width
		// but only as tall as its content, with margins of 8 left and right and 16 top and bottom
		// in pixels.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		LayoutParams paramsContent = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		paramsContent.setMargins(8, 16, 8, 16);

		switch (campaign.getCampaign_type()) {
		/* Simple Website */
		case 1:
			Website website = (Website) campaign;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK is set on the website, email and YouTube browser intents.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(website.getUri()));
			activity.startActivity(intent);

			break;
		/* Youtube video */
		case 3:
			final YoutubeVideo youtubeVid = (YoutubeVideo) campaign;

			Intent intent1;
			try {
				// try to open youtube app
				String youtubeUri = youtubeVid.getUri();
				String video_id[] = youtubeUri.split("v=");
				intent1 = new Intent(Intent.ACTION_VIEW, Uri
						.parse("vnd.youtube:" + video_id[1]));
				activity.startActivity(intent1);
			} catch (ActivityNotFoundException | ArrayIndexOutOfBoundsException ex) {
				// if no apps are found or the uri has no video id, open youtube with web browser
				intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeVid
						.getUri()));
				// Falls back to the full original URI, so a web browser can handle a link that the
				// YouTube scheme could not.
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent1);
			}

			break;
		/* E-Mail */
		case 5:
			Email email = (Email) campaign;
			Intent intent2 = new Intent(Intent.ACTION_VIEW);
			intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The campaign stores a bare address, and the mailto: scheme is added here so that a
			// mail app handles the intent.
			intent2.setData(Uri.parse("mailto:" + email.getUri()));
			activity.startActivity(intent2);
			break;
		/* PNG image */
		case 17:
			final Png png = (Png) campaign;
			// Every overlay case uses the same pattern: a half-transparent black RelativeLayout
			// that centres one content view. It is stored in specialView so clearData can remove
			// it.
			specialView = new RelativeLayout(activity);
			specialView.setBackgroundColor(Color.parseColor("#80000000"));
			specialView.setLayoutParams(params);

			ImageViewOnline imageViewOnline = new ImageViewOnline(activity);
			imageViewOnline.setLayoutParams(paramsContent);

			imageViewOnline.setImageResource(png.getUri());
			((RelativeLayout) specialView).setGravity(Gravity.CENTER);
			((ViewGroup) specialView).addView(imageViewOnline);

			// Index 0 makes the overlay the layout's first child, drawn beneath any children added
			// earlier.
			layout.addView(specialView, 0);
			break;

		/* GIF image */
		case 16:
			final Gif gif = (Gif) campaign;
			specialView = new RelativeLayout(activity);
			specialView.setBackgroundColor(Color.parseColor("#80000000"));
			specialView.setLayoutParams(params);

			GIFViewOnline gifView = new GIFViewOnline(activity);
			gifView.setLayoutParams(paramsContent);

			gifView.setMovieResource(gif.getUri());
			((RelativeLayout) specialView).setGravity(Gravity.CENTER);
			((ViewGroup) specialView).addView(gifView);

			layout.addView(specialView, 0);

			break;

		/* overlay buttons */
		case 23:
			// The buttons view gets no content params, so it keeps whatever layout params
			// OverlayButtons sets for itself.
			specialView = new RelativeLayout(activity);
			specialView.setBackgroundColor(Color.parseColor("#80000000"));
			specialView.setLayoutParams(params);

			OverlayButtons overlayButtons = new OverlayButtons(activity);
			((RelativeLayout) specialView).setGravity(Gravity.CENTER);
			((ViewGroup) specialView).addView(overlayButtons);
			specialView.setLayoutParams(params);

			// This is the only overlay that also marks a campaign as running.
			layout.addView(specialView, 0);
			isCampaignRunning = true;
			break;

		/* blur image */
		case 13:
			final BlurImage blurImage = (BlurImage) campaign;
			specialView = new RelativeLayout(activity);
			specialView.setBackgroundColor(Color.parseColor("#80000000"));
			specialView.setLayoutParams(params);

			ClearBlurViewOnline clearBlur = new ClearBlurViewOnline(activity);
			clearBlur.setLayoutParams(paramsContent);

			// The blurred image URL comes first and the clear one second, and this order has to
			// match what ClearBlurViewOnline expects.
			clearBlur.setViewResource(blurImage.getImageUrlBlur(),
					blurImage.getImageUrlClean());
			((RelativeLayout) specialView).setGravity(Gravity.CENTER);
			((ViewGroup) specialView).addView(clearBlur);

			layout.addView(specialView, 0);

			break;
		/* x-ray */
		case 14:

			final XRay xray = (XRay) campaign;
			specialView = new RelativeLayout(activity);
			specialView.setBackgroundColor(Color.parseColor("#80000000"));
			specialView.setLayoutParams(params);

			TouchSpotViewOnline touchView = new TouchSpotViewOnline(activity);
			touchView.setLayoutParams(paramsContent);

			// The image shown on top comes first and the background second.
			touchView.setViewResource(xray.getImageOver(),
					xray.getImageBackground());
			((RelativeLayout) specialView).setGravity(Gravity.CENTER);
			((ViewGroup) specialView).addView(touchView);

			layout.addView(specialView, 0);

			break;

		case 4:

			// From here on, each type maps to its own CampaignLauncher class. Every launcher gets
			// the tag directory path and the campaign's JSON. The remaining arguments differ in
			// set and order between launchers, so a new case must copy the signature of its own
			// launcher.
			CampaignBooks campaignBooks = (CampaignBooks) campaign;

			new com.garriza.campaign4.CampaignLauncher().runCampaign(uri,
					campaignBooks.getJsonObject(), context,
					tag.getBookPublisherId(),
					129);

			break;

		case 8:

			final CampaignBooks campaignBooks8 = (CampaignBooks) campaign;

			new com.garriza.campaign8.CampaignLauncher().runCampaign(uri,
					campaignBooks8.getJsonObject(), context,
					tag.getBookPublisherId(),
					129);

			break;
		case 100:
			final CampaignBooks campaignBooks100 = (CampaignBooks) campaign;

			// Type 100 is the only launcher given bookName, and that value comes from the last
			// initialize, not from the tag passed here.
			new com.garriza.campaign100.CampaignLauncher().runCampaign(uri,
					campaignBooks100.getJsonObject(), context, bookName,
					helpBaseURI, appContentURI, tag.getBookPublisherId(),
					129);

			break;

		case 110:
			final CampaignBooks campaignBooks110 = (CampaignBooks) campaign;

			new com.garriza.campaign110.CampaignLauncher().runCampaign(uri,
					campaignBooks110.getJsonObject(), context,
					tag.getBookPublisherId(), helpBaseURI, appContentURI,
					129);

			break;

		case 143:
			final CampaignBooks campaignBooks143 = (CampaignBooks) campaign;

			new com.garriza.campaign143.CampaignLauncher().runCampaign(uri,
					campaignBooks143.getJsonObject(), context,
					tag.getBookPublisherId(), helpBaseURI, appContentURI,
					129);

			break;

		case 106:

			final CampaignBooks campaignBooks106 = (CampaignBooks) campaign;

			new com.garriza.campaign106.CampaignLauncher().runCampaign(uri,
					campaignBooks106.getJsonObject(), context,
					129,
					tag.getBookPublisherId(), helpBaseURI, appContentURI);

			break;
		case 103:
			final CampaignBooks campaignBooks103 = (CampaignBooks) campaign;

			new com.garriza.campaign103.CampaignLauncher().runCampaign(uri,
					campaignBooks103.getJsonObject(), context);

			break;

		case 101:
			final CampaignBooks campaignBooks101 = (CampaignBooks) campaign;

			new com.garriza.campaign101.CampaignLauncher().runCampaign(uri,
					campaignBooks101.getJsonObject(), context);

			break;
		case 105:

			final CampaignBooks campaignBooks105 = (CampaignBooks) campaign;

			new com.garriza.campaign105.CampaignLauncher().runCampaign(uri,
					campaignBooks105.getJsonObject(), context);

			break;

		case 108:

			final CampaignBooks campaignBooks108 = (CampaignBooks) campaign;

			new com.garriza.campaign108.CampaignLauncher().runCampaign(uri,
					campaignBooks108.getJsonObject(), context);

			break;

		case 109:
			final CampaignBooks campaignBooks109 = (CampaignBooks) campaign;

			// Type 109 also receives the campaign list title ahead of the JSON.
			new com.garriza.campaign109.CampaignLauncher().runCampaign(uri,
					campaignBooks109.getCampaign_list_title(),
					campaignBooks109.getJsonObject(), context,
					129,
					tag.getBookPublisherId(), helpBaseURI, appContentURI);

			break;
		
		case 118:
			final CampaignBooks campaignBooks118 = (CampaignBooks) campaign;

			// Types 118, 185 and 120 also receive the campaign id, book id and trackable name.
			new com.garriza.campaign118.CampaignLauncher().runCampaign(uri,
					campaignBooks118.getJsonObject(), context,
					129,
					campaign.getCampaign_id(),tag.getBookId(),tag.getTrackableName(),
					tag.getBookPublisherId(),helpBaseURI,appContentURI);

			break;

		case 188:
			final CampaignBooks campaignBooks188 = (CampaignBooks) campaign;

			new com.garriza.campaign188.CampaignLauncher().runCampaign(uri,
					campaignBooks188.getJsonObject(), context,
					tag.getBookPublisherId(),
					helpBaseURI, appContentURI,
					129);

			break;

		case 144:
			final CampaignBooks campaignBooks144 = (CampaignBooks) campaign;

			// Type 144 gets the book id and trackable name but no campaign id.
			new com.garriza.campaign144.CampaignLauncher().runCampaign(uri,
					campaignBooks144.getJsonObject(), context,
					tag.getBookId(), tag.getTrackableName(),
					tag.getBookPublisherId(), helpBaseURI, appContentURI,
					129);

			break;

		case 195:
			final CampaignBooks campaignBooks195 = (CampaignBooks) campaign;

			new com.garriza.campaign195.CampaignLauncher().runCampaign(uri,
					campaignBooks195.getJsonObject(), context,
					tag.getBookPublisherId());

			break;

		case 186:
			final CampaignBooks campaignBooks186 = (CampaignBooks) campaign;

			new com.garriza.campaign186.CampaignLauncher().runCampaign(uri,
					campaignBooks186.getJsonObject(), context);

			break;
		case 185:
			final CampaignBooks campaignBooks185 = (CampaignBooks) campaign;
			new com.garriza.campaign185.CampaignLauncher().runCampaign(uri,
					campaignBooks185.getJsonObject(), context,
					129,
					campaign.getCampaign_id(),tag.getBookId(),tag.getTrackableName(),
					tag.getBookPublisherId(), helpBaseURI, appContentURI);
			break;

		case 190:

			final CampaignBooks campaignBooks190 = (CampaignBooks) campaign;

			new com.garriza.campaign190.CampaignLauncher().runCampaign(uri,
					campaignBooks190.getJsonObject(), context);
			break;
		case 187:
			final CampaignBooks campaignBooks187 = (CampaignBooks) campaign;

			new com.garriza.campaign187.CampaignLauncher().runCampaign(uri,
					campaignBooks187.getJsonObject(), context);
			break;

		case 114:
			final CampaignBooks campaignBooks114 = (CampaignBooks) campaign;

			new com.garriza.campaign114.CampaignLauncher().runCampaign(uri,
					campaignBooks114.getJsonObject(), context,
					tag.getBookPublisherId(), helpBaseURI, appContentURI,
					129);

			break;

		case 176:
			final CampaignBooks campaignBooks176 = (CampaignBooks) campaign;

			new com.garriza.campaign176.CampaignLauncher().runCampaign(uri,
					campaignBooks176.getJsonObject(), context,
					129,
					tag.getBookPublisherId(), helpBaseURI, appContentURI);

			break;

		case 153:
			final CampaignBooks campaignBooks153 = (CampaignBooks) campaign;

			new com.example.campaign153.CampaignLauncher().runCampaign(uri,
					campaignBooks153.getJsonObject(), context,
					129,
					tag.getBookPublisherId(), helpBaseURI, appContentURI);

			break;

		case 120:
			final CampaignBooks campaignBooks120 = (CampaignBooks) campaign;

			new com.garriza.campaign120.CampaignLauncher().runCampaign(uri,
					campaignBooks120.getJsonObject(), context,
					129,
					campaign.getCampaign_id(),tag.getBookId(),tag.getTrackableName(),
					tag.getBookPublisherId(), helpBaseURI, appContentURI);

			break;

		case 115:
			final CampaignBooks campaignBooks115 = (CampaignBooks) campaign;

			new com.garriza.campaign115.CampaignLauncher().runCampaign(uri,
					campaignBooks115.getJsonObject(), context);

			break;
		case 179:
			final CampaignBooks campaignBooks179 = (CampaignBooks) campaign;

			new com.garriza.campaign179.CampaignLauncher().runCampaign(uri,
					campaignBooks179.getJsonObject(), context,
					tag.getBookPublisherId(), helpBaseURI, appContentURI,
					129);

			break;
		case 137:
			final CampaignBooks campaignBooks137 = (CampaignBooks) campaign;

			new com.garriza.campaign137.CampaignLauncher().runCampaign(uri,
					campaignBooks137.getJsonObject(), context,
					tag.getBookPublisherId(), helpBaseURI, appContentURI,
					129);

			break;

		case 175:
			final CampaignBooks campaignBooks175 = (CampaignBooks) campaign;

			new com.garriza.campaign175.CampaignLauncher().runCampaign(uri,
					campaignBooks175.getJsonObject(), context,
					tag.getBookPublisherId(), helpBaseURI, appContentURI,
					129);

			break;
		case 158:
			final CampaignBooks campaignBooks158 = (CampaignBooks) campaign;

			new com.garriza.campaign158.CampaignLauncher().runCampaign(uri,
					campaignBooks158.getJsonObject(), context,
					129,
					tag.getBookPublisherId(), helpBaseURI, appContentURI);

			break;
		case 130:
			final CampaignBooks campaignBooks130 = (CampaignBooks) campaign;

			new com.garriza.campaign130.CampaignLauncher().runCampaign(uri,
					campaignBooks130.getJsonObject(), context);

			break;
		case 113:
			final CampaignBooks campaignBooks113 = (CampaignBooks) campaign;

			new com.garriza.campaign113.CampaignLauncher().runCampaign(uri,
					campaignBooks113.getJsonObject(), context,
					129);

			break;
		case 171:
			final CampaignBooks campaignBooks171 = (CampaignBooks) campaign;

			new com.garriza.campaign171.CampaignLauncher().runCampaign(uri,
					campaignBooks171.getJsonObject(), context,
					129,
					tag.getBookPublisherId(), helpBaseURI, appContentURI);

			break;
		case 177:
			final CampaignBooks campaignBooks177 = (CampaignBooks) campaign;

			new com.garriza.campaign177.CampaignLauncher().runCampaign(uri,
					campaignBooks177.getJsonObject(), context,
					129,
					tag.getBookPublisherId(), helpBaseURI, appContentURI);

			break;
		case 1140:
			final CampaignBooks campaignBooks1140 = (CampaignBooks) campaign;

			new com.garriza.campaign1140.CampaignLauncher().runCampaign(uri,
					campaignBooks1140.getJsonObject(), context,
					tag.getBookPublisherId(),
					helpBaseURI, appContentURI,
					129);

			break;
		case 181:
			final CampaignBooks campaignBooks181 = (CampaignBooks) campaign;

			new com.garriza.campaign181.CampaignLauncher().runCampaign(uri,
					campaignBooks181.getJsonObject(), context,
					helpBaseURI, appContentURI, tag.getBookPublisherId(),
					129);

			break;
		// Types with no case here, such as 2, do nothing.
		default:
			break;
		}
	}

	/**
	 * Hides the overlay, detaches it from the layout and clears the reference, so a second call
	 * does nothing. isCampaignRunning is left unchanged.
	 */
	public static void clearData() {
		if (specialView != null) {
			specialView.setVisibility(View.INVISIBLE);
			layout.removeView(specialView);
			specialView = null;
		}
	}
}
