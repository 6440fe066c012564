/*
 * Builds static tables that translate enum ordinals into case numbers counting up from 1, filled
 * once when the class initializes.
 */
package ads.internal;

import ads.AdKind;
import enums.Level;
import enums.Stage;

public abstract class EnumSwitchMaps {
    /**
     * Maps AdKind ordinals 0 to 3 to cases 1 to 4; any higher ordinal stays 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$ha$e;
    /**
     * Maps Stage ordinals 0 to 4 to cases 1 to 5; for example, ordinal 2 gives case 3.
     */
    public static final int[] $SwitchMap$ha$d_2;

    static {
        int[] levels = new int[Level.values().length];
        try {
            levels[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            levels[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            levels[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            levels[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Arrays are sized by each enum's constant count, so AdKind needs at least four constants
        // and Level four, or the writes go out of bounds during class initialization.
        int[] kinds = new int[AdKind.values().length];
        try {
            kinds[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            kinds[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            kinds[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            kinds[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ha$e = kinds;
        // Stage needs at least five constants for these five writes to stay in range.
        int[] stages = new int[Stage.values().length];
        try {
            stages[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stages[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stages[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stages[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stages[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ha$d_2 = stages;
    }
}
