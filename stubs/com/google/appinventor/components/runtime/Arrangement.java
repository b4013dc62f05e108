/*
 * Wraps a LinearLayout of the given orientation and adds children to it.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for what App Inventor's arrangements share: a LinearLayout that holds components. */
public abstract class Arrangement extends ViewComponent implements ComponentContainer {
    protected Arrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        ((LinearLayout) view).setOrientation(orientation);
    }

    @Override
    public Form $form() {
        return (Form) view.getContext();
    }

    @Override
    public void $add(View child) {
        ((LinearLayout) view).addView(child);
    }
}
