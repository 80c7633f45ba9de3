/*
 * For campaign type 13, JSONParser fills both final URLs from image_url_blur and image_url_clean;
 * the tests show the blurred image first and the clean one after a touch.
 */
package com.garriza.campaign;

public class BlurImage extends Campaign {

	private final String imageUrlBlur;
	private final String imageUrlClean;

	public BlurImage(String imageUrlBlur, String imageUrlClean) {
		this.imageUrlBlur = imageUrlBlur;
		this.imageUrlClean = imageUrlClean;
	}

	public String getImageUrlBlur() {
		return imageUrlBlur;
	}

	public String getImageUrlClean() {
		return imageUrlClean;
	}
}
