package app.slide;

/**
 * Slide states: fully expanded, half expanded, or none.
 */
public enum SlideMode {

    /**
     *   模式  完全展开状态
     */
    FULL_MODE,
    /**
     *   模式 半展开状态
     */
    MIDDLE_MODE,
    /**
     *   模式 无状态
     */
    NONE_MODE
}
