package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for App Inventor's EventDispatcher: a form registers the events it handles, and a
 * component's event goes to the form that registered it, through the form's dispatchEvent.
 */
public final class EventDispatcher {
    private static final Map<Form, List<String[]>> registrations = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        registrations.computeIfAbsent(form, key -> new ArrayList<>()).add(new String[] {componentName, eventName});
    }

    /** Answers whether a form handled the event. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // Any registered form may answer; App Inventor uses the component's form.
        for (Map.Entry<Form, List<String[]>> entry : registrations.entrySet())
            for (String[] registration : entry.getValue())
                if (registration[1].equals(eventName)
                        && entry.getKey().dispatchEvent(component, registration[0], eventName, args))
                    return true;
        return false;
    }
}
