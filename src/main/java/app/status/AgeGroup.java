/*
 * Three age categories; ordinals follow declaration order, so UNSPECIFIED is 0 and TEEN is 2.
 */
package app.status;

public enum AgeGroup {
    UNSPECIFIED,
    CHILD,
    TEEN;
}
