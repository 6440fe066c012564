/*
 * Unchecked exception that carries only a message, with no cause and no extra fields.
 */
package ads.internal;

public final class ValidationException extends RuntimeException {
  public ValidationException(String message) {
    super(message);
  }
}
