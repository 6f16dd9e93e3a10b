/*
 * A React Native bridge module, named "OSHelper" in JavaScript, that reads and writes the system
 * clipboard as plain text through ClipboardManager. getClipboard returns its result through a
 * callback, and setClipboard replaces the primary clip.
 */
package cn.dravenor.helper;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class OSHelperModule extends ReactContextBaseJavaModule {
    public OSHelperModule(ReactApplicationContext reactContext) {
        super(reactContext); //required by React Native
    }

    @ReactMethod
    public void getClipboard(Callback callback) {
        ClipboardManager clipMgr = (ClipboardManager) getReactApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Stays empty when there is no clipboard service, no primary clip, or the clip is not
        // text/plain.
        String pasteData = "";
        if (clipMgr != null) {
            if (clipMgr.hasPrimaryClip() && clipMgr.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // Only the first item of the clip is read.
                pasteData = clipMgr.getPrimaryClip().getItemAt(0).getText().toString();
            }
        }
        // The first argument is the error slot and is always null; the text comes second.
        callback.invoke(null, pasteData);
    }

    @ReactMethod
    public void setClipboard(String content) {
        ClipboardManager clipMgr = (ClipboardManager) getReactApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "data" is only the clip's label; the content is stored as plain text.
        ClipData clipData = ClipData.newPlainText("data", content);
        clipMgr.setPrimaryClip(clipData);
    }

    /**
     * @return RN调用到Native的模块名称
     */
    @Override
    public String getName() {
        return "OSHelper";
    }
}
