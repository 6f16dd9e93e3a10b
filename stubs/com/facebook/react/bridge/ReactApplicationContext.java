// Stand-in for React Native's Android runtime.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

/** Knows the current activity and the native modules by name, as JavaScript calls them. */
public class ReactApplicationContext extends ContextWrapper {
    private final Activity currentActivity;
    private final Map<String, NativeModule> nativeModules = new HashMap<>();

    public ReactApplicationContext(Context base, Activity currentActivity) {
        super(base);
        this.currentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void addNativeModule(NativeModule module) {
        nativeModules.put(module.getName(), module);
    }

    public NativeModule getNativeModule(String name) {
        return nativeModules.get(name);
    }
}
