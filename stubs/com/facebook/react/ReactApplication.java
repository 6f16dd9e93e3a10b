// Stand-in for React Native's Android runtime.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
