/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (log levels) (outside code).
 */
package enums;

public enum Level {
    VERBOSE, DEBUG, WARNING, ERROR
}
