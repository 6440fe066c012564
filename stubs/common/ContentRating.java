/*
 * Stand-in for the Google Mobile Ads next-gen SDK's maximum ad content rating (outside code).
 */
package common;

public enum ContentRating {
    MAX_AD_CONTENT_RATING_UNSPECIFIED
}
