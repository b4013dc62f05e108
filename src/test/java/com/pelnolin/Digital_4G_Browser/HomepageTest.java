/*
 * Runs the shared screen jobs on homepage and adds checks for what only it does: the back key, the
 * title from a finished page, and downloads handed to Android. It also checks the form services
 * reached through the frame's selectors and which events dispatchEvent runs. The web viewer is
 * driven through Robolectric's shadow of its WebView, calling the clients and listener the web
 * viewer installed.
 */
package com.pelnolin.Digital_4G_Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomepageTest extends ScreenJobs {
    public HomepageTest() {
        super(homepage.class, "https://www.google.com/");
    }

    private void pressBack() {
        // Sends both the down and the up of the back key, as one full press.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backKeyGoesBackInTheWebViewerElseCloses() {
        visitTwoPages();
        pressBack();
        // The first press still has history, so the screen goes back and stays open; the second
        // press finds none and the screen finishes.
        assertEquals(FIRST, webView.getUrl());
        assertFalse(screen.isFinishing());
        pressBack();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void finishedPageShowsItsAddressAsTitle() {
        shadowOf(webView).getWebViewClient().onPageFinished(webView, SECOND);
        assertEquals(SECOND, screen.getTitle());
    }

    @Test
    public void downloadIsHandedToAndroid() {
        // Only the address should reach the intent; the other arguments are arbitrary.
        shadowOf(webView).getDownloadListener().onDownloadStart(SECOND + "file.zip", "agent", "attachment", "application/zip", 10L);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(SECOND + "file.zip", started.getDataString());
        assertEquals("*/*", started.getType());
    }

    @Test
    public void proceduresRunThroughTheFrame() throws Throwable {
        Symbol answer = Symbol.valueOf("answer");
        screen.procedures[2].apply(answer, 42);
        assertEquals(42, screen.procedures[3].apply(answer));
        assertNull(screen.procedures[3].apply(Symbol.valueOf("missing")));
        assertEquals("none", screen.procedures[3].apply(Symbol.valueOf("missing"), "none"));
        // Selector 5, is-bound-in-form-environment, answers with Boolean objects.
        assertEquals(Boolean.TRUE, screen.procedures[5].apply(answer));
        assertEquals(Boolean.FALSE, screen.procedures[5].apply(Symbol.valueOf("missing")));
        // Selector 6 writes the global environment directly, which global then reads.
        screen.procedures[6].apply(answer, 7);
        assertEquals(7, screen.global("answer"));
        for (int selector : new int[] {2, 3, 5, 6}) {
            // Each of these selectors expects a Symbol first, so the String answer is refused with
            // a WrongType naming the procedure. Selector 5 takes one argument, the others two.
            Object[] args = selector == 5 ? new Object[] {"answer"} : new Object[] {"answer", 1};
            WrongType refused = assertThrows(WrongType.class, () -> screen.procedures[selector].apply(args));
            assertTrue(refused.getMessage().startsWith("argument 1 of " + screen.procedures[selector].name));
        }
    }

    @Test
    public void dispatchEventRunsOnlyTheRegisteredComponentsHandler() {
        Component back = (Component) screen.lookupInFormEnvironment(Symbol.valueOf("Back"));
        // No LongClick handler is registered for Back, so nothing runs.
        assertFalse(screen.dispatchEvent(back, "Back", "LongClick", new Object[0]));
        // Home$Click exists, but the component passed is Back's, not the one bound to Home, so the
        // event is refused.
        assertFalse(screen.dispatchEvent(back, "Home", "Click", new Object[0]));
        // The handler casts the address to a String, so a number makes it throw.
        Component webViewer = (Component) screen.lookupInFormEnvironment(Symbol.valueOf("ExtendedWebViewer1"));
        assertTrue(EventDispatcher.dispatchEvent(webViewer, "OnLoadingFinished", 42));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("java.lang.Integer"));
    }
}
