/*
 * Immutable pair of float width and height whose toString joins them with an x, for example
 * 1.5x2.0.
 */
package animation;

public final class Dimensions {
    public final float width;
    public final float height;

    public Dimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
