/*
 * Starts MainActivity under Robolectric and checks the launch: a splash dialog showing the app
 * name, a host naming "nm_rn" as the main component, both helper modules registered, and the
 * splash closing when the SplashScreen module hides it. launch() is shared with the helper-module
 * tests as their way to a started React context.
 */
package cn.dravenor.nm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.ReactApplicationContext;

import org.devio.rn.splashscreen.SplashScreenModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Launches the app; JavaScript reaches the native modules through the context this returns. */
    public static ReactApplicationContext launch() {
        // setup() drives the activity through create, start and resume. The context read on the
        // next line is the one the host built during that launch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((MainApplication) activity.getApplication()).getReactNativeHost().getCurrentReactContext();
    }

    @Test
    public void launchShowsSplashStartsNmRnWithModulesAndJavaScriptHidesSplash() {
        ReactApplicationContext reactContext = launch();
        Activity activity = reactContext.getCurrentActivity();

        // The most recent dialog is taken to be the splash, so any other dialog shown at launch
        // would break these checks.
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        // The splash's content view is expected to hold a TextView as its first child, showing the
        // app name.
        TextView launchScreen = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), launchScreen.getText().toString());

        assertEquals("nm_rn", ((MainApplication) activity.getApplication()).getReactNativeHost().getMainComponentName());
        assertNotNull(reactContext.getNativeModule("OSHelper"));
        assertNotNull(reactContext.getNativeModule("BaiduMob"));

        ((SplashScreenModule) reactContext.getNativeModule("SplashScreen")).hide();
        // This check runs right after hide(), so the dialog must be dismissed before hide()
        // returns.
        assertFalse(splash.isShowing());
    }
}
