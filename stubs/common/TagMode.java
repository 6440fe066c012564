/*
 * Stand-in for the Google Mobile Ads next-gen SDK's child-directed / under-age tag mode (outside code).
 */
package common;

public enum TagMode {
    DEFAULT
}
