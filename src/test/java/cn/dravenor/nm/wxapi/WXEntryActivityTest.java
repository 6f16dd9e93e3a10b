/*
 * Checks that both WeChat entry activities, the one for sign-in or share results and the one for
 * payment results, pass the intent they were started with to WeChatModule.handleIntent and then
 * finish. The stub module's log line proves the extras arrived unchanged.
 */
package cn.dravenor.nm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private static void assertHandsIntentToWeChatModuleAndFinishes(Class<? extends Activity> entryActivity) {
        Intent intent = new Intent().putExtra("_wxapi_baseresp_errcode", 0);
        // Only create() is run, so both the hand-off and finish() are expected to happen inside
        // onCreate.
        Activity activity = Robolectric.buildActivity(entryActivity, intent).create().get();
        assertTrue(activity.isFinishing());
        // get(0) reads the first line logged under "WeChatModule", so the hand-off must be the
        // first thing logged under that tag.
        assertEquals("handleIntent Bundle[{_wxapi_baseresp_errcode=0}]",
                ShadowLog.getLogsForTag("WeChatModule").get(0).msg);
    }

    @Test
    public void loginOrShareResultReachesWeChatModule() {
        assertHandsIntentToWeChatModuleAndFinishes(WXEntryActivity.class);
    }

    @Test
    public void payResultReachesWeChatModule() {
        assertHandsIntentToWeChatModuleAndFinishes(WXPayEntryActivity.class);
    }
}
