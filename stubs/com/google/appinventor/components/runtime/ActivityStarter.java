package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for App Inventor's ActivityStarter, a non-visible component: StartActivity hands
 * Android an intent made of its Action, DataUri and DataType.
 */
public class ActivityStarter implements Component {
    private final Form form;
    private String action;
    private String dataUri = "";
    private String dataType = "";

    public ActivityStarter(ComponentContainer container) {
        form = container.$form();
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public void DataType(String dataType) {
        this.dataType = dataType;
    }

    public void StartActivity() {
        Intent intent = new Intent(action);
        intent.setDataAndType(dataUri.isEmpty() ? null : Uri.parse(dataUri), dataType.isEmpty() ? null : dataType);
        form.startActivity(intent);
    }
}
