/*
 * A type 16 campaign; it adds nothing to Campaign's fields.
 */
package com.garriza.campaign;

public class Gif extends Campaign {
}
