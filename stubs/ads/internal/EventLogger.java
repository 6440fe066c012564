/*
 * Stand-in for a Google Mobile Ads next-gen SDK type (outside code): the engine's event logger.
 */
package ads.internal;

public interface EventLogger {
}
