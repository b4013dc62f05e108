/*
 * Runs the shared screen jobs on the Facebook screen with its home address. It also checks that a
 * value stored through selector 2 reads back through selector 3, and that a String in place of a
 * Symbol is refused with WrongType.
 */
package com.pelnolin.Digital_4G_Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;

public class FacebookTest extends ScreenJobs {
    public FacebookTest() {
        super(Facebook.class, "https://m.facebook.com/");
    }

    @Test
    public void proceduresRunThroughTheFrame() throws Throwable {
        Symbol answer = Symbol.valueOf("answer");
        screen.procedures[2].apply(answer, 42);
        assertEquals(42, screen.procedures[3].apply(answer, "none"));
        WrongType refused = assertThrows(WrongType.class, () -> screen.procedures[3].apply("answer"));
        assertTrue(refused.getMessage().startsWith("argument 1 of lookup-in-form-environment"));
    }
}
