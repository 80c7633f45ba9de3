/*
 * A type 1 campaign; it adds nothing to Campaign's fields.
 */
package com.garriza.campaign;

public class Website extends Campaign {
}
