/*
 * Stand-in for an obfuscated Kotlin stdlib type (a lambda object) as the ads SDK names it (outside code).
 */
package support;

public interface FunctionObject extends function.Invokable1 {
}
