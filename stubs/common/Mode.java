/*
 * Stand-in for a Google Mobile Ads next-gen SDK class: a processing mode (outside code).
 */
package common;

public class Mode {
    public final int value;

    public Mode(int value) {
        this.value = value;
    }
}
