/*
 * A type 17 campaign; it adds nothing to Campaign's fields.
 */
package com.garriza.campaign;

public class Png extends Campaign {
}
