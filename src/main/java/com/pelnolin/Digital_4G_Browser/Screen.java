/*
 * Gives each screen its form services and the $define that builds it. A screen's constructor calls
 * procedures to wrap its frame's selectors as ModuleMethods. $define then runs the screen's
 * designer, which records globals, events, components and after-creation thunks through those
 * procedures into the lists below. Afterwards $define registers the events, creates and binds the
 * components, evaluates the globals and runs the after-creation thunks, in that order. The form
 * environment maps names to the screen, its components and its handlers, and dispatchEvent reads
 * it through lookupHandler to route each event.
 */
package com.pelnolin.Digital_4G_Browser;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What both screens share: the form services that their frames route selectors 1 to 14 to, and
 * $define, which builds the screen from what the screen registers through those services.
 */
public abstract class Screen extends Form {
    /** The form services' procedure names, from selector 1 on; no frame handles selector 4. */
    private static final String[] SERVICES = {"android-log-form", "add-to-form-environment",
            "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
            "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation",
            "send-error", "process-exception", "dispatchEvent", "lookup-handler"};

    /** The screen's procedures, each at its selector. */
    protected ModuleMethod[] procedures;
    /**
     * Maps Symbols to the screen, each component and each event handler; add-to-form-environment
     * is the only way in.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Holds the global variables' values, evaluated in $define after every component exists;
     * global reads them.
     */
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Holds component-name and event-name pairs, registered for delegation at the start of
     * $define's work after designer.
     */
    private final List<Object[]> events = new ArrayList<>();
    /**
     * Holds container name, component class, component name and creation thunk, consumed in list
     * order.
     */
    private final List<Object[]> components = new ArrayList<>();
    /**
     * Holds a name Symbol and the thunk that yields its value.
     */
    private final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Holds thunks applied last, in the order they were added.
     */
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    /** Makes the frame's procedures: the form services, then the screen's own, named from selector 15 on. */
    protected void procedures(ModuleBody frame, String... names) {
        // Slot 0 stays empty so each selector is its own index; for example, 30 names give 45
        // slots for selectors 1 to 44.
        procedures = new ModuleMethod[15 + names.length];
        for (int selector = 1; selector < procedures.length; selector++) {
            String name = selector < 15 ? SERVICES[selector - 1] : names[selector - 15];
            // Selector 4 has no service name, so its slot stays null.
            if (name != null)
                procedures[selector] = new ModuleMethod(frame, selector, name);
        }
    }

    /** Registers the screen's designer and events through the add-to procedures. */
    protected abstract void designer() throws Throwable;

    @Override
    public void $define() {
        try {
            // Bound first so that components whose container is the screen's class name, such as
            // VerticalArrangement1, find the screen.
            addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
            designer();
            for (Object[] event : events)
                EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
            for (Object[] component : components) {
                // Gives null if no component of that name has been created yet, which is why a
                // parent must be registered before its children.
                Object container = lookupInFormEnvironment(Symbol.valueOf((String) component[0]));
                // Each component class needs a public constructor taking a ComponentContainer;
                // otherwise getConstructor throws and the catch below wraps the error.
                Object created = ((Class<?>) component[1]).getConstructor(ComponentContainer.class).newInstance(container);
                // getField finds only public fields, so the screen needs a public field named
                // exactly as registered. The field is set before the creation thunk runs because
                // that thunk reads it through $instance.
                getClass().getField((String) component[2]).set(this, created);
                addToFormEnvironment(Symbol.valueOf((String) component[2]), created);
                ((ModuleMethod) component[3]).apply();
            }
            // Globals are evaluated in registration order, after every component exists.
            for (Object[] globalVar : globalVars)
                addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).apply());
            // Applies the screen's own properties and each component's remaining ones, in the
            // order designer added them.
            for (Object thunk : formDoAfterCreation)
                ((ModuleMethod) thunk).apply();
        } catch (Throwable e) {
            // Any failure, whether from a reflective call or a thunk, stops the definition and
            // reports the screen's class name.
            throw new IllegalStateException(getClass().getSimpleName() + " could not be defined", e);
        }
    }

    /** Registers a global variable and the thunk that gives its value. */
    protected void registerGlobal(String name, int thunk) throws Throwable {
        // Selector 9, add-to-global-vars, stores the thunk unevaluated; $define applies it later.
        procedures[9].apply(Symbol.valueOf(name), procedures[thunk]);
    }

    /** Registers the handler at this selector for the event its name gives, Component$Event. */
    protected void registerEvent(int handler) throws Throwable {
        // The handler's name must hold exactly one dollar sign: Back$Click gives Back and Click,
        // while a name without one leaves event[1] out of range.
        String[] event = procedures[handler].name.split("\\$");
        // Selector 7, add-to-events, records the pair that $define registers with EventDispatcher.
        procedures[7].apply(event[0], event[1]);
        // Selector 2, add-to-form-environment, binds the handler under its full name, the same
        // symbol lookupHandler later builds.
        procedures[2].apply(Symbol.valueOf(procedures[handler].name), procedures[handler]);
    }

    /** Registers a component with the thunk applied when it is created and the one applied after all are. */
    protected void registerComponent(String container, Class<?> type, String name, int created, int afterCreation)
            throws Throwable {
        // Selector 8 records the component with its creation thunk; selector 10 queues the other
        // thunk to run after all components and globals.
        procedures[8].apply(container, type, name, procedures[created]);
        procedures[10].apply(procedures[afterCreation]);
    }

    protected Object global(String name) {
        // Gives null for a name never registered, or for one not yet evaluated while $define is
        // still creating components.
        return globalVarEnvironment.get(Symbol.valueOf(name));
    }

    public void androidLogForm(Object message) {
        Log.i(getClass().getSimpleName(), String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, null);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // getOrDefault gives the default only when the name is absent; a name bound to null still
        // gives null.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object type, Object componentName, Object thunk) {
        components.add(new Object[] {containerName, type, componentName, thunk});
    }

    public void addToGlobalVars(Object name, Object thunk) {
        globalVars.add(new Object[] {name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object message) {
        Log.e(getClass().getSimpleName(), String.valueOf(message));
    }

    /** Shows the user the message of an error that a handler threw, and logs it. */
    public void processException(Object exception) {
        // dispatchEvent passes the Throwable that a handler threw.
        Throwable error = (Throwable) exception;
        Log.e(getClass().getSimpleName(), "An event handler failed", error);
        // The toast shows only the message; a ClassCastException's message, for example, names the
        // class that could not be cast, as HomepageTest checks.
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Object handler = lookupHandler(componentName, eventName);
        // The handler runs only if the given component is the very object registered under
        // componentName and a handler exists. Back's component sent with the name Home gives false
        // even though Home$Click exists.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == null)
            return false;
        try {
            ((ModuleMethod) handler).apply(args);
        } catch (Throwable e) {
            // A failing handler still counts as handled, so true is returned after the error is
            // shown.
            processException(e);
        }
        return true;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the same Component$Event symbol that registerEvent bound: Back and Click give
        // Back$Click.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }
}
