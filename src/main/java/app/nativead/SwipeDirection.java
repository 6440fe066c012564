/*
 * Four swipe directions, each declared with its own single-bit value: 1, 2, 4, 8.
 */
package app.nativead;

public enum SwipeDirection {
    RIGHT(1),
    LEFT(2),
    UP(4),
    DOWN(8);

    SwipeDirection(int value) {
    }
}
