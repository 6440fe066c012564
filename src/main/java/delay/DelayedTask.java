package delay;

/**
 * Work that can be put off: delay asks it to wait the given number of milliseconds before its
 * next attempt.
 */
public interface DelayedTask {
    void delay(int millis);
}
