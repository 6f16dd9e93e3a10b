/*
 * Robolectric tests that launch the app through MainActivityTest and take the module registered as
 * "BaiduMob". Each StatService call is checked by the debug line the stub logs under the
 * "StatService" tag, so both call order and argument formatting matter. Other tests pin down how
 * maps are converted: non-string values are dropped, null or empty maps turn into null, and only
 * non-empty V1 to V10 keys fill ExtraInfo. getTestDeviceId is checked through the "BaiduMobStat"
 * log instead.
 */
package cn.dravenor.helper;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

import cn.dravenor.nm.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class BaiduMobModuleTest {
    private ReactApplicationContext reactContext;
    private BaiduMobModule baiduMob;

    @Before
    public void launch() {
        reactContext = MainActivityTest.launch();
        // The lookup uses the name that the module's getName returns, so "BaiduMob" has to match
        // BaiduMobModule's name exactly.
        baiduMob = (BaiduMobModule) reactContext.getNativeModule("BaiduMob");
    }

    /** Compares what reached StatService, a line a call. */
    private static void assertStatCalls(String... expected) {
        // The logged lines are compared as one ordered list, so any extra, missing or reordered
        // call fails. Each line is a method name followed by its argument list, e.g. setAppChannel
        // with "store" and true gives "setAppChannel [store, true]".
        assertEquals(Arrays.asList(expected),
                ShadowLog.getLogsForTag("StatService").stream().map(item -> item.msg).collect(Collectors.toList()));
    }

    @Test
    public void setUpReachesStatService() {
        baiduMob.setAppKey("key");
        baiduMob.setAppChannel("store", true);
        // Only "[1.2]" is expected, so the module passes just the version name on to StatService
        // and leaves out the "store" argument.
        baiduMob.setAppVersionName("store", "1.2");
        baiduMob.setDebugOn(true);
        baiduMob.setLogSenderDelayed(10);
        baiduMob.enableDeviceMac(false);
        baiduMob.setOaid("oaid");
        baiduMob.autoTrace(true, false);
        baiduMob.start();
        // The expected lines follow the order of the calls, so each setter must reach StatService
        // once and before the next call is made.
        assertStatCalls("setAppKey [key]", "setAppChannel [store, true]", "setAppVersionName [1.2]",
                "setDebugOn [true]", "setLogSenderDelayed [10]", "enableDeviceMac [false]", "setOaid [oaid]",
                "autoTrace [true, false]", "start []");
    }

    @Test
    public void pagesAreTracked() {
        baiduMob.onPageStart("Home");
        baiduMob.onPageEnd("Home");
        assertStatCalls("onPageStart [Home]", "onPageEnd [Home]");
    }

    @Test
    public void eventsAreTracked() {
        baiduMob.onEvent("share", "wechat");
        // onEventMap is expected to go through StatService's five-argument onEvent overload, which
        // is why it logs as "onEvent". The 2 is the acc count and the map becomes {id=7}.
        baiduMob.onEventMap("buy", "book", 2, JavaOnlyMap.of("id", "7"));
        baiduMob.onEventDuration("read", "book", 300);
        baiduMob.onEventStart("play", "song");
        baiduMob.onEventEnd("play", "song");
        assertStatCalls("onEvent [share, wechat]", "onEvent [buy, book, 2, {id=7}]", "onEventDuration [read, book, 300]",
                "onEventStart [play, song]", "onEventEnd [play, song]");
    }

    @Test
    public void userDataIsSet() {
        baiduMob.setUserId("u1");
        baiduMob.setUserProperty(JavaOnlyMap.of("level", "3"));
        // V1 fills the first of ExtraInfo's ten slots and V10 fills the last, so the eight slots
        // between them stay null.
        baiduMob.setGlobalExtraInfo(JavaOnlyMap.of("V1", "a", "V10", "j"));
        assertStatCalls("setUserId [u1]", "setUserProperty [{level=3}]",
                "setGlobalExtraInfo [ExtraInfo[a, null, null, null, null, null, null, null, null, j]]");
    }

    @Test
    public void testDeviceIdIsLogged() {
        // Robolectric lets the test set ANDROID_ID, and the module is expected to log that value
        // after the prefix "Test DeviceId : ".
        Settings.Secure.putString(reactContext.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        baiduMob.getTestDeviceId();
        assertEquals("Test DeviceId : device-1", ShadowLog.getLogsForTag("BaiduMobStat").get(0).msg);
    }

    @Test
    public void nonStringAttributesAreDroppedAndTheOtherKeysKept() {
        // The value 2.0 under "count" is not a string, so only that key is dropped, while a and b
        // survive in the order they were inserted.
        baiduMob.onEventMap("buy", "book", 1, JavaOnlyMap.of("a", "1", "count", 2.0, "b", "2"));
        assertStatCalls("onEvent [buy, book, 1, {a=1, b=2}]");
    }

    @Test
    public void missingOrEmptyMapsReachStatServiceAsNull() {
        // An empty map and a null map are both expected to reach StatService as null, not as an
        // empty map.
        baiduMob.onEventMap("buy", "book", 1, JavaOnlyMap.of());
        baiduMob.setUserProperty(null);
        baiduMob.setUserProperty(JavaOnlyMap.of());
        assertStatCalls("onEvent [buy, book, 1, null]", "setUserProperty [null]", "setUserProperty [null]");
    }

    @Test
    public void onlyV1ToV10WithValuesFillExtraInfo() {
        // V3 has an empty value, V11 is past the ten slots, and the empty key matches no slot, so
        // only V2 is set. The null map that follows still sends an ExtraInfo with every slot null,
        // not null itself.
        baiduMob.setGlobalExtraInfo(JavaOnlyMap.of("V2", "b", "V3", "", "V11", "k", "", "x"));
        baiduMob.setGlobalExtraInfo(null);
        String empty = "ExtraInfo[null, null, null, null, null, null, null, null, null, null]";
        assertStatCalls("setGlobalExtraInfo [ExtraInfo[null, b, null, null, null, null, null, null, null, null]]",
                "setGlobalExtraInfo [" + empty + "]");
    }
}
