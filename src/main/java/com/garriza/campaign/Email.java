/*
 * A type 5 campaign; it adds nothing to Campaign's fields.
 */
package com.garriza.campaign;

public class Email extends Campaign {
}
