package app;

/** Thrown when a cast fails. */
public final class CastFailure extends ClassCastException {
    public CastFailure() {
        /* intentionally blank */
    }

    public CastFailure(String message) {
        super(message);
    }
}
