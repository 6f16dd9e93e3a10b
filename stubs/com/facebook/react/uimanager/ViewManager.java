// Stand-in for React Native's Android runtime.
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
