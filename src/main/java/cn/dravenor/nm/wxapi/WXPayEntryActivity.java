/*
 * Handles WeChat payment result intents by passing the launching intent to
 * WeChatModule.handleIntent, then closes at once without showing any UI.
 */
package cn.dravenor.nm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.theweflex.react.WeChatModule;

public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        WeChatModule.handleIntent(intent);
        finish();
    }
}
