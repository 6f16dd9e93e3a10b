/*
 * Checks the "OSHelper" module against the launched app's Android clipboard service. setClipboard
 * stores plain text. getClipboard answers through a callback with null in the error position and
 * the text second, or an empty string when the clip holds no plain text.
 */
package cn.dravenor.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dravenor.nm.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class OSHelperModuleTest {
    private ClipboardManager clipboard;
    private OSHelperModule osHelper;

    @Before
    public void launch() {
        ReactApplicationContext reactContext = MainActivityTest.launch();
        clipboard = (ClipboardManager) reactContext.getSystemService(Context.CLIPBOARD_SERVICE);
        osHelper = (OSHelperModule) reactContext.getNativeModule("OSHelper");
    }

    private String getClipboard() {
        // The one-element array lets the lambda store the callback's arguments. The check below
        // assumes the module calls back before getClipboard returns; otherwise result[0] is still
        // null and indexing it throws.
        Object[][] result = new Object[1][];
        osHelper.getClipboard(args -> result[0] = args);
        assertNull(result[0][0]);
        return (String) result[0][1];
    }

    @Test
    public void setClipboardThenGetClipboardCallsBackWithThePlainText() {
        osHelper.setClipboard("copied");
        assertEquals("copied", getClipboard());
    }

    @Test
    public void getClipboardGivesEmptyTextForNoClipOrOneWithoutPlainText() {
        assertEquals("", getClipboard());
        // An HTML clip still carries the text "text", yet the expected result is empty, so only a
        // plain-text clip counts.
        clipboard.setPrimaryClip(ClipData.newHtmlText("label", "text", "<b>text</b>"));
        assertEquals("", getClipboard());
    }

    @Test
    public void clipboardWorksWhileNoActivityIsAttached() {
        // A context whose activity is null shows that both clipboard calls work from the
        // application context alone.
        osHelper = new OSHelperModule(new ReactApplicationContext(RuntimeEnvironment.getApplication(), null));
        // Runs the set-then-get test body again, now against the module built without an activity.
        setClipboardThenGetClipboardCallsBackWithThePlainText();
    }
}
