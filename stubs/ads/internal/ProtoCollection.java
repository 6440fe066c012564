/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a repeated protobuf field.
 */
package ads.internal;

public interface ProtoCollection {
}
