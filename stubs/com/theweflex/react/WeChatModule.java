// Stand-in for WeChat's sign-in and payment module: it only logs what WeChat sent back.
package com.theweflex.react;

import android.content.Intent;
import android.util.Log;

public class WeChatModule {
    /** Logs the intent's extras under the tag "WeChatModule". */
    public static void handleIntent(Intent intent) {
        Log.d("WeChatModule", "handleIntent " + intent.getExtras());
    }
}
