/*
 * Stand-in for a Google Mobile Ads next-gen SDK class (outside code): video options of an ad request.
 */
package aa;

public class d0_2 {
    public boolean startMuted = true;
}
