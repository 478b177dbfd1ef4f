/*
 * Runs a two-step login. Tapping the button asks the carrier SDK for a login token, and a
 * successful token is posted to the backend, which answers with the user token. That token is
 * saved under "userID", then MainActivity.getUserInfo loads the profile, and the screen closes
 * only from that call's callback. A failure at either step shows a toast and leaves the screen
 * open, so the user can try again.
 */
package com.galrarel.lovecamer.view.sonview.my.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;
import com.galrarel.lovecamer.view.main.activity.MainActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

/**
 * One-key login: the carrier's number authentication hands over a token for this phone's number,
 * the backend exchanges it for the user token ("userID"), and the profile is fetched.
 */
public class OneKeyLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onekeylogin);
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.loginbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap gets the helper with a new listener and asks for the token with a 5000
                // ms timeout; the result arrives through that listener's two callbacks.
                PhoneNumberAuthHelper.getInstance(OneKeyLoginActivity.this, new TokenResultListener() {
                    @Override
                    public void onTokenSuccess(String s) {
                        JSONObject tokenRet = JSON.parseObject(s);
                        // A reply can reach onTokenSuccess with a code other than CODE_SUCCESS;
                        // only the success code passes its "token" on to login, and any other
                        // reply does nothing.
                        if (PhoneNumberAuthHelper.CODE_SUCCESS.equals(tokenRet.getString("code"))) {
                            login(tokenRet.getString("token"));
                        }
                    }

                    @Override
                    public void onTokenFailed(String s) {
                        Toast.makeText(OneKeyLoginActivity.this, "一键登录失败，请检查手机网络", Toast.LENGTH_SHORT).show();
                    }
                }).getLoginToken(OneKeyLoginActivity.this, 5000);
            }
        });
    }

    /**
     * Exchanges the carrier token for the user token, stores it and refreshes the profile.
     */
    private void login(String accessToken) {
        JSONObject hashMap = new JSONObject();
        hashMap.put("accessToken", accessToken);
        hashMap.put("joinType", getString(R.string.joinType));
        Getmtdate.getmktdate("/Newtool/User/oneKeyLogin", hashMap.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onNext(String result) {
                JSONObject reply = JSON.parseObject(result);
                // The backend marks success with code 1; any other reply shows its "msg" and
                // stores nothing, so the earlier login state is kept.
                if (reply.getIntValue("code") != 1) {
                    Toast.makeText(OneKeyLoginActivity.this, reply.getString("msg"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // info.userToken becomes the stored "userID", the same key that addOpenAPP sends
                // as userToken.
                SharedUtil.putString("userID", reply.getJSONObject("info").getString("userToken"));
                // the profile tab fetches the new account on its next onResume
                SharedUtil.putBoolean("updateuserinfo", true);
                MainActivity.getUserInfo(getString(R.string.joinType), new MainActivity.OnClickListeners() {
                    @Override
                    public void onOk() {
                        Toast.makeText(OneKeyLoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        // Closing waits for getUserInfo's onOk, so the screen stays open until the
                        // profile call has answered.
                        finish();
                    }
                });
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed exchange leaves no token stored, so the login button can simply be
                // tapped again.
                Toast.makeText(OneKeyLoginActivity.this, "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
