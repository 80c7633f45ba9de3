/*
 * Shows the blurred image and loads the clean one in the background. The first touch after the
 * clean image arrives switches to it; a touch before then changes nothing.
 */
package com.garriza.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class ClearBlurViewOnline extends ImageViewOnline {

	private Drawable clean;

	public ClearBlurViewOnline(Context context) {
		super(context);
	}

	public void setViewResource(String blurUrl, String cleanUrl) {
		setImageResource(blurUrl);
		// The loader runs this callback on the UI thread through post, so clean is written and
		// read on the same thread.
		load(cleanUrl, drawable -> clean = drawable);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (clean != null) {
			setImageDrawable(clean);
		}
		return true;
	}
}
