/*
 * Tests that PrefixChecker.startsWith matches only leading text, and that a null argument surfaces
 * as an IllegalArgumentException thrown from StringExt.startsWith that names that method and the
 * null parameter.
 */
package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Tests of PrefixChecker.startsWith and its null checks. */
public class PrefixCheckerTest {

    @Test
    public void startsWithComparesPrefix() {
        assertTrue(PrefixChecker.startsWith("shalom", "sha"));
        assertFalse(PrefixChecker.startsWith("shalom", "lom"));
    }

    /**
     * Fails unless the call throws with the expected message and with its top stack frame in
     * StringExt.startsWith rather than in PrefixChecker.
     */
    private static void assertNullNamed(String receiver, String prefix, String parameter) {
        try {
            PrefixChecker.startsWith(receiver, prefix);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Parameter specified as non-null is null: method app.strings.StringExt.startsWith, parameter "
                    + parameter, e.getMessage());
            assertEquals(StringExt.class.getName(), e.getStackTrace()[0].getClassName());
            assertEquals("startsWith", e.getStackTrace()[0].getMethodName());
        }
    }

    @Test
    public void nullArgumentsNameTheMethodAndParameter() {
        // The receiver parameter is expected under the name receiver$0.
        assertNullNamed(null, "a", "receiver$0");
        assertNullNamed("a", null, "prefix");
    }
}
