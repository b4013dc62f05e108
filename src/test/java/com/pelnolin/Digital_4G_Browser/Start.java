/*
 * Launches one screen of the app under Robolectric and prints its title, then each public
 * component field's name, type and what its view shows. Without the screen property it uses the
 * package's launch intent; with it, an explicit intent for that class in the app's package. It
 * runs as a JUnit test to get Robolectric's Android environment and asserts nothing.
 */
package com.pelnolin.Digital_4G_Browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ViewComponent;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android would and prints what its screen shows:
 * `mvn test -Dtest=Start`, or `mvn test -Dtest=Start -Dscreen=Facebook` for the Facebook screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen");
        Intent intent = screen == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + "." + screen);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen " + type.getSimpleName() + ", title: " + activity.getTitle());
        // getFields gives only public fields, which is how the screens declare their components;
        // fields of any other type are skipped.
        for (Field field : type.getFields()) {
            if (!Component.class.isAssignableFrom(field.getType()))
                continue;
            Object component = field.get(activity);
            Object view = component instanceof ViewComponent ? ((ViewComponent) component).view : null;
            String shows = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                    : view instanceof WebView ? " at " + ((WebView) view).getUrl() : "";
            System.out.println("  " + field.getName() + " (" + field.getType().getSimpleName() + ")" + shows);
        }
    }
}
