/*
 * Defines the Facebook screen. Its constructor names the frame's procedures, and designer, run
 * from Screen's $define, registers five things: the home address, the screen's title, each
 * component with a thunk for when it is created and one for after all exist, and four event
 * handlers. Every lambda thunk reaches the screen through $instance, so designer must set it
 * before any thunk can run. Once built, Initialize and Home load the home address into the web
 * viewer, Back and Next walk its history, and its progress events fill ProgressLabel.
 */
package com.pelnolin.Digital_4G_Browser;

import com.extendedwebviewer.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import gnu.mapping.Values;

/**
 * The Facebook screen: a web browser that opens Facebook, with its caption, the page's progress
 * and Back, Home and Next in its toolbar.
 */
public class Facebook extends Screen {
    /** The screen, for the designer's thunks; set when it is defined. */
    static Facebook $instance;

    public VerticalArrangement VerticalArrangement1;
    public HorizontalArrangement HorizontalArrangement1;
    public Label Label1;
    public Label ProgressLabel;
    public Label Label2;
    public Button Back;
    public Label Label3;
    public Button Home;
    public Label Label4;
    public Button Next;
    public ExtendedWebViewer ExtendedWebViewer1;

    public Facebook() {
        Facebook$frame frame = new Facebook$frame();
        frame.$main = this;
        // The names take selectors 15 onward in this order, so each number designer passes points
        // at one of them. For example, 15 is lambda2, 18 is Facebook$Initialize, 31 is Back$Click
        // and 44 is ExtendedWebViewer1$OnProgressChanged. Inserting or moving a name shifts every
        // later selector, and each number in designer must move with it.
        procedures(frame, "lambda2", "$define", "lambda3", "Facebook$Initialize", "lambda4", "lambda5",
                "lambda6", "lambda7", "lambda8", "lambda9", "lambda10", "lambda11", "lambda12", "lambda13",
                "lambda14", "lambda15", "Back$Click", "lambda16", "lambda17", "lambda18", "lambda19",
                "Home$Click", "lambda20", "lambda21", "lambda22", "lambda23", "Next$Click", "lambda24",
                "lambda25", "ExtendedWebViewer1$OnProgressChanged");
    }

    @Override
    protected void designer() throws Throwable {
        // Set first because the thunks registered below read the components through $instance, and
        // $define applies them only after designer returns.
        $instance = this;
        // Selector 15 is lambda2, so the global home becomes the address it returns. $define
        // evaluates it after every component exists and before the after-creation thunks run.
        registerGlobal("home", 15);
        // The screen's own properties, set once its components are created.
        procedures[10].apply(procedures[17]);
        // Selector 18, Facebook$Initialize, registers the screen's own Initialize event.
        registerEvent(18);
        // Components are created in registration order, and each container is looked up by name
        // when its child is made, so a parent must come before its children. The screen itself is
        // found under its class name. Thunk 19 (lambda4, the width) runs at creation, and 20
        // (lambda5, the height) runs after all components exist.
        registerComponent("Facebook", VerticalArrangement.class, "VerticalArrangement1", 19, 20);
        registerComponent("VerticalArrangement1", HorizontalArrangement.class, "HorizontalArrangement1", 21, 22);
        registerComponent("HorizontalArrangement1", Label.class, "Label1", 23, 24);
        registerComponent("HorizontalArrangement1", Label.class, "ProgressLabel", 25, 26);
        registerComponent("HorizontalArrangement1", Label.class, "Label2", 27, 28);
        registerComponent("HorizontalArrangement1", Button.class, "Back", 29, 30);
        // Selector 31 is Back$Click; its name splits into Back and Click, and dispatchEvent later
        // finds the handler under the symbol Back$Click.
        registerEvent(31);
        registerComponent("HorizontalArrangement1", Label.class, "Label3", 32, 33);
        registerComponent("HorizontalArrangement1", Button.class, "Home", 34, 35);
        registerEvent(36);
        registerComponent("HorizontalArrangement1", Label.class, "Label4", 37, 38);
        registerComponent("HorizontalArrangement1", Button.class, "Next", 39, 40);
        registerEvent(41);
        registerComponent("VerticalArrangement1", ExtendedWebViewer.class, "ExtendedWebViewer1", 42, 43);
        // Selector 44 handles the web viewer's OnProgressChanged; without this line dispatchEvent
        // finds no handler for it and ProgressLabel keeps its empty text.
        registerEvent(44);
    }

    static Object lambda2() {
        return "https://m.facebook.com/";
    }

    static Object lambda3() {
        $instance.Title("Facebook");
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
        $instance.Label1.Width(-1);
        return Values.empty;
    }

    static Object lambda9() {
        $instance.Label1.Text("Facebook");
        return Values.empty;
    }

    static Object lambda10() {
        $instance.ProgressLabel.Width(-1);
        return Values.empty;
    }

    static Object lambda11() {
        $instance.ProgressLabel.Text("");
        // ProgressLabel starts empty and shows text only after the first progress event.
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
        $instance.Back.Width(-1);
        return Values.empty;
    }

    static Object lambda15() {
        $instance.Back.Text("Back");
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
        $instance.Home.Width(-1);
        return Values.empty;
    }

    static Object lambda19() {
        $instance.Home.Text("Home");
        return Values.empty;
    }

    static Object lambda20() {
        $instance.Label4.Width(-2);
        return Values.empty;
    }

    static Object lambda21() {
        $instance.Label4.Height(-2);
        return Values.empty;
    }

    static Object lambda22() {
        $instance.Next.Width(-1);
        return Values.empty;
    }

    static Object lambda23() {
        $instance.Next.Text("Next");
        return Values.empty;
    }

    static Object lambda24() {
        $instance.ExtendedWebViewer1.Width(-2);
        return Values.empty;
    }

    static Object lambda25() {
        $instance.ExtendedWebViewer1.Height(-2);
        return Values.empty;
    }

    public Object Facebook$Initialize() {
        // home comes from the global environment that $define fills. The cast holds because
        // lambda2 returns a String.
        ExtendedWebViewer1.GoToUrl((String) global("home"));
        return Values.empty;
    }

    public Object Back$Click() {
        // The button does not check CanGoBack first, unlike homepage's BackPressed handler.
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

    public Object ExtendedWebViewer1$OnProgressChanged(Object progress) {
        // The progress is concatenated as given, so 45 becomes 45%.
        ProgressLabel.Text(progress + "%");
        return Values.empty;
    }
}
