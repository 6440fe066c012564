package errors;

/** Thrown when a state value matches none of the known cases. */
public class InvalidStateException extends RuntimeException {
    public InvalidStateException() {
        super();
    }
}
