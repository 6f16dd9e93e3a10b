/*
 * Gives the app a single ReactNativeHost, built with this application, whose package list puts the
 * splash-screen package first and HelperPackage second. MainActivityTest reads the host back from
 * here to reach the context that was started.
 */
package cn.dravenor.nm;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

import java.util.Arrays;
import java.util.List;

import cn.dravenor.helper.HelperPackage;

public class MainApplication extends Application implements ReactApplication {

    /**
     * Held in a final field so that every getReactNativeHost call returns the same host, and with
     * it the same current context.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(
                    new SplashScreenReactPackage(),
                    new HelperPackage()
            );
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }
}
