// Stand-in for Baidu Mobile Statistics, an analytics service: nothing is sent.
package com.baidu.mobstat;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class StatService {
    /**
     * Unlike the real StatService, which records each call for its analytics reports, every method
     * here only writes one debug line with the method name and its arguments, e.g. "setOaid
     * [oaid]", which the tests read back through ShadowLog.
     */
    private static void log(String name, Object... values) {
        Log.d("StatService", name + " " + Arrays.asList(values));
    }

    public static void setDebugOn(boolean flag) { log("setDebugOn", flag); }

    public static void setGlobalExtraInfo(Context context, ExtraInfo info) { log("setGlobalExtraInfo", info); }

    public static void autoTrace(Context context, boolean enableTrace, boolean enablePageEvent) {
        log("autoTrace", enableTrace, enablePageEvent);
    }

    public static void enableDeviceMac(Context context, boolean enableMac) { log("enableDeviceMac", enableMac); }

    public static void setOaid(Context context, String oaid) { log("setOaid", oaid); }

    public static void setAppKey(String appKey) { log("setAppKey", appKey); }

    public static void onPageStart(Context context, String pageName) { log("onPageStart", pageName); }

    public static void onPageEnd(Context context, String pageName) { log("onPageEnd", pageName); }

    public static void onEvent(Context context, String eventId, String label) { log("onEvent", eventId, label); }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        log("onEvent", eventId, label, acc, attributes);
    }

    public static void onEventDuration(Context context, String eventId, String label, long duration) {
        log("onEventDuration", eventId, label, duration);
    }

    public static void onEventStart(Context context, String eventId, String label) { log("onEventStart", eventId, label); }

    public static void onEventEnd(Context context, String eventId, String label) { log("onEventEnd", eventId, label); }

    public static void setAppChannel(Context context, String channel, boolean saveChannel) {
        log("setAppChannel", channel, saveChannel);
    }

    public static void setAppVersionName(Context context, String versionName) { log("setAppVersionName", versionName); }

    public static void setLogSenderDelayed(int delaySecond) { log("setLogSenderDelayed", delaySecond); }

    public static void setUserId(Context context, String userId) { log("setUserId", userId); }

    public static void setUserProperty(Context context, Map<String, String> property) { log("setUserProperty", property); }

    public static void start(Context context) { log("start"); }

    /** The device's ANDROID_ID. */
    public static String getTestDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
