/*
 * Receives intents from the WeChat SDK, passes the launching intent to WeChatModule.handleIntent,
 * and finishes at once so no screen stays visible.
 */
package cn.dravenor.nm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.theweflex.react.WeChatModule;

public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        WeChatModule.handleIntent(intent);

        finish();
    }
}
