/*
 * Loads an image from a URL and shows it. When the decoded drawable is animatable, as ImageDecoder
 * makes an animated GIF, it also starts the animation.
 */
package com.garriza.ui.view;

import android.content.Context;
import android.graphics.drawable.Animatable;

public class GIFViewOnline extends ImageViewOnline {

	public GIFViewOnline(Context context) {
		super(context);
	}

	public void setMovieResource(String url) {
		load(url, drawable -> {
			setImageDrawable(drawable);
			if (drawable instanceof Animatable) {
				((Animatable) drawable).start();
			}
		});
	}
}
