/*
 * Stand-in for an obfuscated Kotlin stdlib enum (kotlin.time.DurationUnit) (outside code).
 */
package eh;

public enum c_2 {
    MILLISECONDS, SECONDS
}
