// Stand-in for React Native's Android runtime, which can't run on the JVM.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
