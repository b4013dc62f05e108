package com.google.appinventor.components.runtime;

import android.view.View;

/** Stand-in for App Inventor's ComponentContainer: a screen or arrangement that components are placed in. */
public interface ComponentContainer {
    Form $form();

    void $add(View view);
}
