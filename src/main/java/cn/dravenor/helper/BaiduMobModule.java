/*
 * A React Native bridge module, registered under the JavaScript name "BaiduMob", that forwards
 * calls from JavaScript to the Baidu mobile statistics SDK's StatService. Each bridge method
 * passes its arguments straight through, adding the stored application context where the
 * StatService call takes one. Map arguments from JavaScript are first turned into String-to-String
 * HashMaps by getConvertedMap. For global extra info, getExtraInfo goes one step further and
 * copies the keys "V1" to "V10" onto an ExtraInfo object.
 */
package cn.dravenor.helper;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobstat.ExtraInfo;
import com.baidu.mobstat.StatService;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BaiduMobModule extends ReactContextBaseJavaModule {
    /**
     * Kept from the constructor so every StatService call that needs a Context receives the same
     * application context.
     */
    private ReactApplicationContext reactContext;

    public BaiduMobModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @ReactMethod
    public void setDebugOn(boolean flag) {
        StatService.setDebugOn(flag);
    }

    @ReactMethod
    public void setGlobalExtraInfo(ReadableMap info) {
        // Receives a non-null ExtraInfo even when the map is null or has no keys; in that case no
        // V fields are set.
        StatService.setGlobalExtraInfo(reactContext, getExtraInfo(info));
    }

    @ReactMethod
    public void autoTrace(boolean enableTrace, boolean enablePageEvent) {
        StatService.autoTrace(reactContext, enableTrace, enablePageEvent);
    }

    @ReactMethod
    public void enableDeviceMac(boolean enableMac) {
        StatService.enableDeviceMac(reactContext, enableMac);
    }

    @ReactMethod
    public void setOaid(String oaid) {
        StatService.setOaid(reactContext, oaid);
    }

    @ReactMethod
    public void setAppKey(String appKey) {
        StatService.setAppKey(appKey);
    }

    @ReactMethod
    public void onPageStart(String pageName) {
        StatService.onPageStart(reactContext, pageName);
    }

    @ReactMethod
    public void onPageEnd(String pageName) {
        StatService.onPageEnd(reactContext, pageName);
    }

    @ReactMethod
    public void onEvent(String eventId, String label) {
        StatService.onEvent(reactContext, eventId, label);
    }

    @ReactMethod
    public void onEventMap(String eventId, String label, int acc, ReadableMap attrMap) {
        // A null attrMap, or one with no keys, reaches StatService as a null map rather than an
        // empty one.
        StatService.onEvent(reactContext, eventId, label, acc, getConvertedMap(attrMap));
    }

    @ReactMethod
    public void onEventDuration(String eventId, String label, long duration) {
        StatService.onEventDuration(reactContext, eventId, label, duration);
    }

    @ReactMethod
    public void onEventStart(String eventId, String label) {
        StatService.onEventStart(reactContext, eventId, label);
    }

    @ReactMethod
    public void onEventEnd(String eventId, String label) {
        StatService.onEventEnd(reactContext, eventId, label);
    }

    @ReactMethod
    public void setAppChannel(String channelId, boolean flag) {
        StatService.setAppChannel(reactContext, channelId, flag);
    }

    @ReactMethod
    public void setAppVersionName(String channel, String versionName) {
        StatService.setAppVersionName(reactContext, versionName);
    }

    @ReactMethod
    public void setLogSenderDelayed(int delaySecond) {
        StatService.setLogSenderDelayed(delaySecond);
    }

    @ReactMethod
    public void setUserId(String userId) {
        StatService.setUserId(reactContext, userId);
    }

    @ReactMethod
    public void setUserProperty(ReadableMap userProperty) {
        StatService.setUserProperty(reactContext, getConvertedMap(userProperty));
    }

    @ReactMethod
    public void start() {
        StatService.start(reactContext);
    }

    @ReactMethod
    public void getTestDeviceId() {
        // The id is not returned to JavaScript; it only appears in logcat under the tag
        // "BaiduMobStat".
        Log.d("BaiduMobStat", "Test DeviceId : " + StatService.getTestDeviceId(reactContext));
    }

    /**
     * Returns null for a null map and for a map with no keys. Otherwise it returns a HashMap
     * holding each key whose value readableMap.getString reads without throwing; keys that throw
     * are dropped silently. For {title:"a", count:2}, if getString throws on the number, only
     * {title:"a"} is returned.
     */
    private HashMap<String, String> getConvertedMap(ReadableMap readableMap) {
        HashMap<String, String> convertedMap = null;

        if (readableMap == null) return null;

        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        // The HashMap is created only when at least one key exists, so callers see null for a map
        // with no keys.
        if (iterator != null && iterator.hasNextKey()) {
            convertedMap = new HashMap<String, String>();
        }

        // The body runs only if hasNextKey was true above, so convertedMap is already allocated by
        // the first put.
        while (iterator.hasNextKey()) {
            try {
                String key = iterator.nextKey();
                convertedMap.put(key, readableMap.getString(key));
            } catch (Exception e) {
                // ignore this key
            }
        }

        return convertedMap;
    }

    /**
     * Always returns an ExtraInfo, never null. Keys must match "V1" to "V10" exactly, including
     * case; all other keys are ignored. For example {"V1":"a", "v2":"b", "V3":""} sets only V1,
     * because "v2" differs in case and V3's value is empty.
     */
    private ExtraInfo getExtraInfo(ReadableMap extraInfos) {
        ExtraInfo extraInfo = new ExtraInfo();
        HashMap<String, String> map = getConvertedMap(extraInfos);
        // a null or empty map converts to null
        if (map == null) return extraInfo;
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with an empty key or an empty value are skipped, so no setter is ever given
            // an empty string.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                switch (key) {
                    case "V1":
                        extraInfo.setV1(value);
                        break;
                    case "V2":
                        extraInfo.setV2(value);
                        break;
                    case "V3":
                        extraInfo.setV3(value);
                        break;
                    case "V4":
                        extraInfo.setV4(value);
                        break;
                    case "V5":
                        extraInfo.setV5(value);
                        break;
                    case "V6":
                        extraInfo.setV6(value);
                        break;
                    case "V7":
                        extraInfo.setV7(value);
                        break;
                    case "V8":
                        extraInfo.setV8(value);
                        break;
                    case "V9":
                        extraInfo.setV9(value);
                        break;
                    case "V10":
                        extraInfo.setV10(value);
                        break;
                }
            }
        }
        return extraInfo;
    }

    /**
     * @return RN调用到Native的模块名称
     */
    @Override
    public String getName() {
        return "BaiduMob";
    }
}
