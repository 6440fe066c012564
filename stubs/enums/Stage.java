/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (ad lifecycle stages) (outside code).
 */
package enums;

public enum Stage {
    INIT, REQUEST, LOAD, SHOW, DESTROY
}
