/*
 * For type 14, JSONParser fills the over image from image_over and the background from
 * image_background; the tests show the over image only inside the finger spot.
 */
package com.garriza.campaign;

public class XRay extends Campaign {

	private final String imageOver;
	private final String imageBackground;

	public XRay(String imageOver, String imageBackground) {
		this.imageOver = imageOver;
		this.imageBackground = imageBackground;
	}

	public String getImageOver() {
		return imageOver;
	}

	public String getImageBackground() {
		return imageBackground;
	}
}
