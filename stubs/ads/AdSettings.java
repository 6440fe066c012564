/*
 * Stand-in for a Google Mobile Ads next-gen SDK class (outside code): ad settings.
 */
package ads;

public class AdSettings {
}
