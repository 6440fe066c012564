package core;

/**
 * The type the launcher splash screen (SplashActivity) is known by. The screen's callers reach it
 * through its own class, so the contract declares no members of its own.
 */
public interface SplashContract {
}
