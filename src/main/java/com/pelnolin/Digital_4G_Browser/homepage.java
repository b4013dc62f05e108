/*
 * Defines the homepage screen the way Facebook does. The constructor names the frame's procedures
 * from selector 15 on, and designer registers the home address, the title, the components with
 * their thunks and eight event handlers, all reaching the screen through $instance. Beyond the
 * shared toolbar and progress label, the back key walks back in the web viewer or closes the
 * screen. A finished page's address becomes the title, and a download is handed to Android as a
 * view intent through ActivityStarter1.
 */
package com.pelnolin.Digital_4G_Browser;

import com.extendedwebviewer.ExtendedWebViewer;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import gnu.mapping.Values;

/**
 * The launcher screen: a web browser that opens Google, with Back, Home and Next in its toolbar
 * and the progress of the page under it.
 */
public class homepage extends Screen {
    /** The screen, for the designer's thunks; set when it is defined. */
    static homepage $instance;

    public VerticalArrangement VerticalArrangement1;
    public HorizontalArrangement HorizontalArrangement1;
    public Label Label1;
    public Button Back;
    public Label Label2;
    public Button Home;
    public Label Label3;
    public Button Next;
    public Label ProgressLabel;
    public ExtendedWebViewer ExtendedWebViewer1;
    public ActivityStarter ActivityStarter1;

    public homepage() {
        homepage$frame frame = new homepage$frame();
        frame.$main = this;
        // Selectors follow this order: 15 is lambda2, 17 lambda3, 18 Initialize, 19 BackPressed,
        // 28 Back$Click, 43 to 45 the web viewer's handlers, and 46 and 47 ActivityStarter1's
        // thunks. Moving a name shifts every later number used in designer.
        procedures(frame, "lambda2", "$define", "lambda3", "homepage$Initialize", "homepage$BackPressed",
                "lambda4", "lambda5", "lambda6", "lambda7", "lambda8", "lambda9", "lambda10", "lambda11",
                "Back$Click", "lambda12", "lambda13", "lambda14", "lambda15", "Home$Click", "lambda16",
                "lambda17", "lambda18", "lambda19", "Next$Click", "lambda20", "lambda21", "lambda22",
                "lambda23", "ExtendedWebViewer1$OnLoadingFinished", "ExtendedWebViewer1$OnProgressChanged",
                "ExtendedWebViewer1$OnDownloadNeeded", "lambda24", "lambda25");
    }

    @Override
    protected void designer() throws Throwable {
        // Set before anything else so the thunks, applied later in $define, find the components.
        $instance = this;
        // home holds lambda2's address; Initialize and Home$Click read it back with global.
        registerGlobal("home", 15);
        // The screen's own properties, set once its components are created.
        procedures[10].apply(procedures[17]);
        registerEvent(18);
        // Selector 19 registers the screen's BackPressed event, which the Facebook screen does not
        // handle.
        registerEvent(19);
        registerComponent("homepage", VerticalArrangement.class, "VerticalArrangement1", 20, 21);
        registerComponent("VerticalArrangement1", HorizontalArrangement.class, "HorizontalArrangement1", 22, 23);
        registerComponent("HorizontalArrangement1", Label.class, "Label1", 24, 25);
        registerComponent("HorizontalArrangement1", Button.class, "Back", 26, 27);
        registerEvent(28);
        registerComponent("HorizontalArrangement1", Label.class, "Label2", 29, 30);
        registerComponent("HorizontalArrangement1", Button.class, "Home", 31, 32);
        registerEvent(33);
        registerComponent("HorizontalArrangement1", Label.class, "Label3", 34, 35);
        registerComponent("HorizontalArrangement1", Button.class, "Next", 36, 37);
        registerEvent(38);
        // ProgressLabel is created in VerticalArrangement1 after the toolbar and before the web
        // viewer.
        registerComponent("VerticalArrangement1", Label.class, "ProgressLabel", 39, 40);
        registerComponent("VerticalArrangement1", ExtendedWebViewer.class, "ExtendedWebViewer1", 41, 42);
        registerEvent(43);
        registerEvent(44);
        registerEvent(45);
        // ActivityStarter1's container is the screen itself. Thunk 46 sets the view action at
        // creation, and thunk 47 sets the data type after all components exist.
        registerComponent("homepage", ActivityStarter.class, "ActivityStarter1", 46, 47);
    }

    static Object lambda2() {
        return "https://www.google.com/";
    }

    static Object lambda3() {
        $instance.Title("homepage");
        return Values.empty;
    }

    static Object lambda4() {
        $instance.VerticalArrangement1.Width(-2);
        return Values.empty;
    }

    static Object lambda5() {
        $instance.VerticalArrangement1.Height(-2);
        return Values.empty;
    }

    static Object lambda6() {
        $instance.HorizontalArrangement1.Width(-2);
        return Values.empty;
    }

    static Object lambda7() {
        $instance.HorizontalArrangement1.Height(-1);
        return Values.empty;
    }

    static Object lambda8() {
        $instance.Label1.Width(-2);
        return Values.empty;
    }

    static Object lambda9() {
        $instance.Label1.Height(-2);
        return Values.empty;
    }

    static Object lambda10() {
        $instance.Back.Width(-1);
        return Values.empty;
    }

    static Object lambda11() {
        $instance.Back.Text("Back");
        return Values.empty;
    }

    static Object lambda12() {
        $instance.Label2.Width(-2);
        return Values.empty;
    }

    static Object lambda13() {
        $instance.Label2.Height(-2);
        return Values.empty;
    }

    static Object lambda14() {
        $instance.Home.Width(-1);
        return Values.empty;
    }

    static Object lambda15() {
        $instance.Home.Text("Home");
        return Values.empty;
    }

    static Object lambda16() {
        $instance.Label3.Width(-2);
        return Values.empty;
    }

    static Object lambda17() {
        $instance.Label3.Height(-2);
        return Values.empty;
    }

    static Object lambda18() {
        $instance.Next.Width(-1);
        return Values.empty;
    }

    static Object lambda19() {
        $instance.Next.Text("Next");
        return Values.empty;
    }

    static Object lambda20() {
        $instance.ProgressLabel.Width(-2);
        return Values.empty;
    }

    static Object lambda21() {
        $instance.ProgressLabel.Text("");
        return Values.empty;
    }

    static Object lambda22() {
        $instance.ExtendedWebViewer1.Width(-2);
        return Values.empty;
    }

    static Object lambda23() {
        $instance.ExtendedWebViewer1.Height(-2);
        return Values.empty;
    }

    static Object lambda24() {
        $instance.ActivityStarter1.Action("android.intent.action.VIEW");
        return Values.empty;
    }

    static Object lambda25() {
        $instance.ActivityStarter1.DataType("*/*");
        return Values.empty;
    }

    public Object homepage$Initialize() {
        ExtendedWebViewer1.GoToUrl((String) global("home"));
        return Values.empty;
    }

    public Object homepage$BackPressed() {
        // The back key first pops the web viewer's history, and the screen finishes only when
        // there is no earlier page. After two visited pages, one press returns to the first and a
        // second press closes the screen.
        if (ExtendedWebViewer1.CanGoBack())
            ExtendedWebViewer1.GoBack();
        else
            finish();
        return Values.empty;
    }

    public Object Back$Click() {
        // Unlike BackPressed, the button neither checks CanGoBack nor calls finish.
        ExtendedWebViewer1.GoBack();
        return Values.empty;
    }

    public Object Home$Click() {
        ExtendedWebViewer1.GoToUrl((String) global("home"));
        return Values.empty;
    }

    public Object Next$Click() {
        ExtendedWebViewer1.GoForward();
        return Values.empty;
    }

    public Object ExtendedWebViewer1$OnLoadingFinished(Object url) {
        // The url must be a String; any other type makes the cast throw ClassCastException, which
        // dispatchEvent catches and shows as a toast.
        Title((String) url);
        return Values.empty;
    }

    public Object ExtendedWebViewer1$OnProgressChanged(Object progress) {
        // The progress is concatenated as given, so 45 becomes 45%.
        ProgressLabel.Text(progress + "%");
        return Values.empty;
    }

    public Object ExtendedWebViewer1$OnDownloadNeeded(Object url, Object userAgent, Object contentDisposition, Object mimetype, Object contentLength) {
        ActivityStarter1.DataUri((String) url);
        ActivityStarter1.StartActivity();
        return Values.empty;
    }
}
