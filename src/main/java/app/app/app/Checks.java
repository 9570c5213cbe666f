package app.app.app;

import app.UnreachableCode;
import java.util.Arrays;
import java.util.List;

/**
 * Internal helpers for runtime checks.
 */
public class Checks {

    private Checks() {
        /* intentionally blank */
    }

    /**
     * Removes the stack frames up to and including the last frame of this class.
     */
    private static <T extends Throwable> T trimStackTrace(T throwable) {
        return trimStackTrace(throwable, Checks.class.getName());
    }

    /**
     * Removes the stack frames up to and including the last frame of the given class.
     */
    private static <T extends Throwable> T trimStackTrace(T throwable, String className) {

        // Walks the whole trace so the deepest matching frame wins; frames of the class nested
        // below an outer caller are dropped too.
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        for (int index = 0; index < size; ++index) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIntrinsic = index;
            }
        }

        // With no matching frame this is 0 and the trace is kept whole; a match at index 2 drops
        // frames 0 to 2.
        int nDrop = lastIntrinsic + 1;
        // subList is a view over the array, so it is copied to a new array before setting.
        List<StackTraceElement> list = Arrays.asList(stackTrace).subList(nDrop, size);
        throwable.setStackTrace(list.toArray(new StackTraceElement[list.size()]));

        return throwable;
    }

    /** Throws {@link UnreachableCode} */
    public static void throwUnreachable() {
        throw trimStackTrace(new UnreachableCode());
    }


    /**
     * Check that a value is not null.
     */
    public static void checkNotNull(Object value, String variableName) {
        if (value == null) {
            // Thrown as IllegalStateException, unlike parameter checks, which throw
            // IllegalArgumentException.
            throw trimStackTrace(new IllegalStateException(variableName + " must not be null"));
        }
    }


    /**
     * A null first argument gives true exactly when the second is null too.
     */
    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }

        return first.equals(second);
    }

    /**
     * Check that a function param is not null.
     */
    public static void checkNotNullParameter(Object parameter, String desc) {
        if (parameter == null) {

            // frame reported as the method that received the null parameter
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];

            final String className = stackTraceElement.getClassName();
            final String methodName = stackTraceElement.getMethodName();
            throw trimStackTrace(
                    new IllegalArgumentException("Parameter specified as non-null is null: " +
                            "method " + className + "." + methodName +
                            ", parameter " + desc));
        }
    }

}
