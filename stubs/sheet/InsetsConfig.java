// Stand-in for BottomSheetBehavior's insets listener settings: the sheet and whether gesture insets count.
package sheet;

public final class InsetsConfig {
    public final BottomSheetBehavior behavior;
    public final boolean useGestureInsets;

    public InsetsConfig(BottomSheetBehavior behavior, boolean useGestureInsets) {
        this.behavior = behavior;
        this.useGestureInsets = useGestureInsets;
    }
}
