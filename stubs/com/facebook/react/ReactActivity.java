// Stand-in for React Native's Android runtime.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

/** Asks the application's ReactNativeHost to start the main component for this activity. */
public abstract class ReactActivity extends Activity {
    protected abstract String getMainComponentName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ReactApplication) getApplication()).getReactNativeHost()
                .startReactApplication(this, getMainComponentName());
    }
}
