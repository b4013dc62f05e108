/*
 * Holds the tests both screens must pass, each run against a freshly started screen. A subclass
 * passes the screen class and its home address. Before each test, open starts that screen under
 * Robolectric and keeps its web viewer's WebView, while view and text reach components through the
 * screen's form environment. visitTwoPages fills the WebView's shadow history so Back, Next and
 * the back key have pages to move between.
 */
package com.pelnolin.Digital_4G_Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.ViewComponent;
import gnu.mapping.Symbol;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The jobs both screens do, run on each screen as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenJobs {
    static final String FIRST = "https://first.example/";
    static final String SECOND = "https://second.example/";

    private final Class<? extends Screen> type;
    private final String home;
    Screen screen;
    WebView webView;

    ScreenJobs(Class<? extends Screen> type, String home) {
        this.type = type;
        this.home = home;
    }

    @Before
    public void open() {
        // setup drives the activity through creation, so the screen has been built and the home
        // address loaded before any test starts.
        screen = Robolectric.buildActivity(type).setup().get();
        webView = (WebView) view("ExtendedWebViewer1");
    }

    View view(String component) {
        return ((ViewComponent) screen.lookupInFormEnvironment(Symbol.valueOf(component))).view;
    }

    String text(String component) {
        return ((TextView) view(component)).getText().toString();
    }

    /** The web engine visits two pages. */
    void visitTwoPages() {
        shadowOf(webView).pushEntryToHistory(FIRST);
        // After both pushes, SECOND is the current page and FIRST the one before it.
        shadowOf(webView).pushEntryToHistory(SECOND);
    }

    @Test
    public void openingBuildsTheDesignerAndOpensHome() {
        assertEquals(type.getSimpleName(), screen.getTitle());
        // Next's view sits inside HorizontalArrangement1's, showing that $define found each
        // component's container by name.
        assertSame(view("HorizontalArrangement1"), view("Next").getParent());
        assertEquals("Back Home Next", text("Back") + " " + text("Home") + " " + text("Next"));
        assertEquals(home, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backGoesBack() {
        visitTwoPages();
        view("Back").performClick();
        assertEquals(FIRST, webView.getUrl());
    }

    @Test
    public void homeOpensHome() {
        webView.loadUrl(FIRST);
        view("Home").performClick();
        assertEquals(home, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void nextGoesForward() {
        visitTwoPages();
        // Steps back first so there is a forward page for Next to reach.
        webView.goBack();
        view("Next").performClick();
        assertEquals(SECOND, webView.getUrl());
    }

    @Test
    public void progressShowsInProgressLabel() {
        // The label starts empty from its after-creation thunk; a progress of 45 then shows as
        // 45%.
        assertEquals("", text("ProgressLabel"));
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 45);
        assertEquals("45%", text("ProgressLabel"));
    }
}
