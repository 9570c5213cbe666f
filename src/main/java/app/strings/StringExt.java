package app.strings;

import app.app.app.Checks;

/**
 * Extension functions for strings
 */
public class StringExt extends ChainH {

    /**
     * Extension methods are static
     */
    public static final boolean startsWith(String receiver, String prefix) {
        // Both checks run before the call, so a null gives IllegalArgumentException naming the
        // argument.
        Checks.checkNotNullParameter(receiver, "receiver$0");
        Checks.checkNotNullParameter(prefix, "prefix");
        return receiver.startsWith(prefix);
    }
}
