package app;

/** Thrown when code that should never be reached runs. */
public final class UnreachableCode extends RuntimeException {
    /**
     * Carries no message or cause, so the stack trace alone locates the point.
     */
    public UnreachableCode() {
        /* intentionally blank */
    }
}
