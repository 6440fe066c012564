/*
 * Four precision levels: unknown, estimated, publisher-provided and precise.
 */
package ads;

public enum PrecisionType {
    UNKNOWN,
    ESTIMATED,
    PUBLISHER_PROVIDED,
    PRECISE
}
