/*
 * A type 3 campaign; it adds nothing to Campaign's fields.
 */
package com.garriza.campaign;

public class YoutubeVideo extends Campaign {
}
