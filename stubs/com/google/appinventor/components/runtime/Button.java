package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Button: an Android Button with its Text; a click fires Click. */
public class Button extends Label {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
