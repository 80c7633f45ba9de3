/*
 * An ImageView that fetches its picture from a URL. load reads the whole stream on a new thread
 * and decodes it with ImageDecoder. It then hands the drawable to a callback on the UI thread, and
 * setImageResource uses that callback to show it. Subclasses reuse load with callbacks of their
 * own.
 */
package com.garriza.ui.view;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.function.Consumer;

public class ImageViewOnline extends ImageView {

	public ImageViewOnline(Context context) {
		super(context);
		setAdjustViewBounds(true);
	}

	public void setImageResource(String url) {
		load(url, this::setImageDrawable);
	}

	protected void load(String url, Consumer<Drawable> show) {
		// Each call starts its own thread, so two loads on one view can finish in either order.
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
				Drawable drawable = ImageDecoder.decodeDrawable(
						ImageDecoder.createSource(ByteBuffer.wrap(out.toByteArray())));
				// post queues the callback on the view's UI thread, since views must not be
				// changed from this worker thread.
				post(() -> show.accept(drawable));
			} catch (IOException e) {
				// A missing file or bad data only logs, and the view keeps its earlier drawable,
				// null at first; the png test with a missing file shows this.
				Log.w("ImageViewOnline", "Can't load " + url, e);
			}
		}).start();
	}
}
