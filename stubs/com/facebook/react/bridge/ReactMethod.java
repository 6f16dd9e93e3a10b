// Stand-in for React Native's Android runtime.
package com.facebook.react.bridge;

public @interface ReactMethod {
}
