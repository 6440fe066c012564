/*
 * Stand-in for a Google Mobile Ads next-gen SDK enum (outside code): where the AdChoices icon sits.
 */
package aa;

public enum a_2 {
    TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT
}
