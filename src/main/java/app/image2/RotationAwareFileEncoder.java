/*
 * A FileEncoder that can also report an orientation value for the given Options.
 */
package app.image2;

public interface RotationAwareFileEncoder extends FileEncoder {
    int getOrientation(Options options);
}
