package callback;

/**
 * What PasswordNumberView reports typed digits to. The keypad reaches its screen through the
 * MultiHandler that implements it (kind 0, target the PasswordActivity).
 */
public interface PasswordListener {
}
