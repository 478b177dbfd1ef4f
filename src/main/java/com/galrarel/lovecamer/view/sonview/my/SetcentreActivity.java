/*
 * Settings screen with two kinds of actions. Two rows open WebViewActivity on the user agreement
 * and the privacy policy, whose addresses come from string resources. A logout row, shown only
 * while a user token is stored, clears the stored account keys and closes the screen. Logout sends
 * nothing to the server; it only changes what SharedUtil holds.
 */
package com.galrarel.lovecamer.view.sonview.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;
import com.galrarel.lovecamer.view.main.activity.WebViewActivity;

/**
 * 设置: the user agreement and privacy policy pages, and logout while logged in.
 */
public class SetcentreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setcentre);
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //用户协议
        findViewById(R.id.userpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openweb("用户协议", getString(R.string.userPolicy));
            }
        });
        //隐私政策
        findViewById(R.id.privacypolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openweb("隐私政策", getString(R.string.privacyPolicy));
            }
        });
        //退出登录
        View signout = findViewById(R.id.signout);
        // Visibility is decided once, in onCreate: any non-null stored "userID" counts as logged
        // in, and the row is not checked again while this screen stays open.
        signout.setVisibility(SharedUtil.getString("userID") != null ? View.VISIBLE : View.GONE);
        signout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same keys that MainActivity and MyFragment drop when the server ends the
                // session; the profile tab shows the logged-out state on its next onResume.
                SharedUtil.putString("userID", null);
                SharedUtil.putString("headimgurl", null);
                SharedUtil.putString("username", null);
                SharedUtil.putString("phonenumber", null);
                SharedUtil.putString("phonenumbers", null);
                Toast.makeText(SetcentreActivity.this, "已退出登录", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Both policy rows go through here, so the two pages differ only in the "title" and "url"
     * extras handed to WebViewActivity.
     */
    private void openweb(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
