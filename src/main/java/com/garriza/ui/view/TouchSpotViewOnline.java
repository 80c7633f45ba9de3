/*
 * Stacks two URL-loaded images in a FrameLayout, the background first and the over image on top,
 * clipped to an oval outline. Each touch event stores the finger position. It shows the over image
 * unless the finger lifted or the gesture was cancelled, and asks for the outline again, so the
 * spot follows the finger.
 */
package com.garriza.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * An x-ray: shows the background image, and while a finger is down, the over image through a
 * round spot around the finger.
 */
public class TouchSpotViewOnline extends FrameLayout {

	/**
	 * The spot radius in pixels: a touch at (150, 120) gives oval bounds of (50, 20, 250, 220), a
	 * circle 200 pixels wide.
	 */
	private static final int RADIUS = 100;
	private final ImageViewOnline background;
	private final ImageViewOnline over;
	/**
	 * The last touch position in this view's coordinates, read by the outline provider; both
	 * values start at 0.
	 */
	private int x;
	private int y;

	public TouchSpotViewOnline(Context context) {
		super(context);
		background = new ImageViewOnline(context);
		over = new ImageViewOnline(context);
		over.setVisibility(INVISIBLE);
		// Clipping to the outline is what limits the over image to the spot.
		over.setClipToOutline(true);
		over.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				outline.setOval(x - RADIUS, y - RADIUS, x + RADIUS, y + RADIUS);
			}
		});
		addView(background);
		// over fills the frame, so its coordinates match this view's and the touch position serves
		// directly as the oval's centre.
		addView(over, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewResource(String overUrl, String backgroundUrl) {
		over.setImageResource(overUrl);
		background.setImageResource(backgroundUrl);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		x = (int) event.getX();
		y = (int) event.getY();
		int action = event.getActionMasked();
		over.setVisibility(action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL ? INVISIBLE : VISIBLE);
		// Makes the view call getOutline again with the new x and y.
		over.invalidateOutline();
		// Returning true keeps the following MOVE and UP events coming to this view.
		return true;
	}
}
