// Stand-in for React Native's Android runtime.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Builds every package's native modules into one ReactApplicationContext; no JavaScript runs. */
public abstract class ReactNativeHost {
    private final Application application;
    private ReactApplicationContext currentReactContext;
    private String mainComponentName;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    protected abstract List<ReactPackage> getPackages();

    /**
     * React Native's ReactNativeHost has no such method; there the component is started on a
     * ReactRootView. This stub only records the name and registers the modules.
     */
    public void startReactApplication(Activity activity, String mainComponentName) {
        this.mainComponentName = mainComponentName;
        currentReactContext = new ReactApplicationContext(application, activity);
        for (ReactPackage reactPackage : getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(currentReactContext)) {
                currentReactContext.addNativeModule(module);
            }
        }
    }

    public ReactApplicationContext getCurrentReactContext() {
        return currentReactContext;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }
}
