/*
 * Stand-in for the Google Mobile Ads SDK's VideoController (outside code).
 */
package base;

public class VideoControls {
}
