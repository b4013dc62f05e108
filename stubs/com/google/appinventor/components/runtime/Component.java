package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: anything a screen holds, the screen itself included. */
public interface Component {
}
