/*
 * Tests three helpers of Checks with JUnit 4: a null check raising IllegalStateException, a
 * null-tolerant equality test, and a method that throws UnreachableCode.
 */
package app.app.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.UnreachableCode;
import org.junit.Test;

/** Tests of the runtime checks in Checks. */
public class ChecksTest {

    @Test
    public void checkNotNullThrowsFromTheCaller() {
        Checks.checkNotNull("value", "name");
        try {
            Checks.checkNotNull(null, "name");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("name must not be null", e.getMessage());
            // Frame zero must be this test, so Checks has to strip its own frames from the stack
            // trace before throwing.
            assertEquals(ChecksTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void areEqualTreatsNulls() {
        // Two nulls count as equal; a null and a non-null do not.
        assertTrue(Checks.areEqual(null, null));
        assertFalse(Checks.areEqual(null, "a"));
        assertTrue(Checks.areEqual("a", "a"));
    }

    @Test
    public void throwUnreachableThrowsFromTheCaller() {
        try {
            Checks.throwUnreachable();
            fail();
        } catch (UnreachableCode e) {
            assertEquals(ChecksTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
    }
}
