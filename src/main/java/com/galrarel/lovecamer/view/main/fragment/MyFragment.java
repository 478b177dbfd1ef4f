/*
 * Renders the account page: login state, avatar, phone number, membership status and menu entries
 * for feedback, sharing, contact, settings and version. onCreateView wires the views and sets the
 * "updateuserinfo" flag, and onResume either resets the logged-out layout or, when that flag is
 * set, calls getUserInfo. getUserInfo posts to the server through Getmtdate, parses the reply with
 * Gson, writes fields into SharedUtil and updates the views; it also starts getContactCode, which
 * stores the invite URL. A non-null "userID" in SharedUtil is the login test everywhere in the
 * fragment, and EventBus delivery is tied to the resume/pause window.
 */
package com.galrarel.lovecamer.view.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Contactentity;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.entity.UserInfoentity;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.NetWorkUtils;
import com.galrarel.lovecamer.utils.OnMultiClickListener;
import com.galrarel.lovecamer.utils.ShareArticle;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showbuffer;
import com.galrarel.lovecamer.utils.Versionname;
import com.galrarel.lovecamer.view.sonview.my.ContactmeActivity;
import com.galrarel.lovecamer.view.sonview.my.ComplaintActivity;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.galrarel.lovecamer.view.sonview.my.SetcentreActivity;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;
import com.galrarel.lovecamer.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are kept in fields because click listeners, onResume and the network callbacks all update
 * the same widgets after onCreateView has returned.
 */
public class MyFragment extends Fragment {
    /**
     * Logged-out prompt; its visibility doubles as the login test in the avatar click handler.
     */
    private LinearLayout nologin;
    private ImageView imagemyheard;
    private LinearLayout myphonely;
    private TextView myphone;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View mView;
    private TextView memberdatenumber, signoutid;
    private Button openmemberbtn;
    private RelativeLayout openmemberbtnly;
    /**
     * Created on each wxLogin call rather than in onCreateView, so it stays null until the avatar
     * starts a WeChat authorization.
     */
    private IWXAPI api;
    /**
     * Waiting dialog opened after the WeChat request is sent; onResume closes it once a userID is
     * present.
     */
    private Showbuffer showbuffer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        mView = inflater.inflate(R.layout.fragment_my, container, false);
        memberdatenumber = mView.findViewById(R.id.memberdatenumber);
        openmemberbtn = mView.findViewById(R.id.openmemberbtn);
        openmemberbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedUtil.getString("userID") != null) {
                    // Membership is read back from the label text that getUserInfo wrote; the
                    // permanent-member message contains this word, so such users get a toast
                    // instead of the purchase screen.
                    if (memberdatenumber.getText().toString().contains("永久")) {
                        Toast.makeText(getContext(), "尊敬的用户，你已经是永久会员", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(getActivity(), MembernewActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                    Toast.makeText(getActivity(), "请登录后在进行操作", Toast.LENGTH_SHORT).show();
                }

            }
        });

        openmemberbtnly = mView.findViewById(R.id.openmemberbtnly);
        openmemberbtnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The surrounding layout reuses the button's handler, so both targets go through
                // the same login and membership checks.
                openmemberbtn.performClick();
            }
        });


        imagemyheard = mView.findViewById(R.id.imagemyheard);
        imagemyheard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is visible only in the logged-out layout set by onResume, so an
                // avatar tap then opens login.
                if (nologin.getVisibility() == View.VISIBLE) {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                } else {
                    if (SharedUtil.getString("username") != null) {
                        // Only a stored username containing this marker starts WeChat binding; any
                        // other logged-in tap does nothing.
                        if (SharedUtil.getString("username").contains("绑定微信")) {
                            wxLogin();
                        }
                    }

                }
            }
        });

        myphone = mView.findViewById(R.id.myphone);
        // Shows the cached number at once; getUserInfo later overwrites it with the decoded server
        // value.
        if (SharedUtil.getString("phonenumber") != null) {
            myphone.setText(SharedUtil.getString("phonenumber"));
        }


        nologin = mView.findViewById(R.id.nologin);
        myphonely = mView.findViewById(R.id.myphonely);

        //下拉刷新
        swipeRefreshLayout = mView.findViewById(R.id.srl);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        // The spinner starts 50 px and ends 150 px from the top; false means it does not scale in.
        swipeRefreshLayout.setProgressViewOffset(false, 50, 150);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onRefresh() {
                // When logged out the spinner is stopped here at once, because getUserInfo returns
                // early and none of its callbacks would stop it.
                if (SharedUtil.getString("userID") != null) {
                    getUserInfo();
                } else {
                    //取消刷新
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        //意见反馈
        mView.findViewById(R.id.rl2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedUtil.getString("userID") != null) {
                    startActivity(new Intent(getActivity(), ComplaintActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                    Toast.makeText(getActivity(), "请登录后在进行操作", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //分享好友
        mView.findViewById(R.id.rl3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareArticle().showDialog(getActivity());
            }
        });

        //联系我们
        mView.findViewById(R.id.rl4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedUtil.getString("userID") != null) {
                    // The network check runs only after the login check passes; each failure shows
                    // a toast instead of opening the page.
                    if (NetWorkUtils.isNetworkAvailable(getActivity())) {
                        startActivity(new Intent(getActivity(), ContactmeActivity.class));
                    } else {
                        Toast.makeText(getActivity(), "请检查网络", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                    Toast.makeText(getActivity(), "请登录后在进行操作", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //设置
        mView.findViewById(R.id.rl5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SetcentreActivity.class));
            }
        });

        //版本更新
        mView.findViewById(R.id.rl6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No update check is made; the toast is fixed text.
                Toast.makeText(getActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
            }
        });

        //未登录时跳转登录
        signoutid = mView.findViewById(R.id.signoutid);
        // Acts only when logged out; when logged in, onResume and getUserInfo hide this view.
        signoutid.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (SharedUtil.getString("userID") == null) {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                }

            }
        });

        TextView versionnametext = mView.findViewById(R.id.versionnametext);
        // The version label depends on the stored appStore value as well as the activity.
        versionnametext.setText(Versionname.getviersion(SharedUtil.getString("appStore"), getActivity()));

        // Flag consumed by onResume, so the first resume after view creation fetches user info
        // once; later resumes skip the fetch until something sets the flag again.
        SharedUtil.putBoolean("updateuserinfo", true);


        return mView;
    }

    /**
     * 微信授权登录
     */
    public void wxLogin() {
        // A new API object is created and registered with the app ID from WXEntryActivity on every
        // call.
        api = WXAPIFactory.createWXAPI(getActivity(), WXEntryActivity.WX_APP_ID, true);
        api.registerApp(WXEntryActivity.WX_APP_ID);
        // WeChat must be installed for sendReq to reach it; otherwise only a toast appears and no
        // waiting dialog opens.
        if (api != null && api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo requests profile access, and the state string is echoed back by
            // WeChat in the authorization response.
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            api.sendReq(req);
            // The dialog stays open until onResume sees a userID after the user returns from
            // WeChat.
            showbuffer = new Showbuffer().showdialog(getActivity());
        } else {
            Toast.makeText(getActivity(), "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Logged in: any dialog left open by wxLogin is closed, and the profile is fetched only
        // when the updateuserinfo flag is set.
        if (SharedUtil.getString("userID") != null) {
            if (showbuffer != null) {
                showbuffer.closedialog();
            }

            if (SharedUtil.getBoolean("updateuserinfo")) {
                // The flag is cleared before the request starts, so a resume while the fetch is
                // still pending does not start a second one.
                SharedUtil.putBoolean("updateuserinfo", false);
                getUserInfo();
            }
            signoutid.setVisibility(View.GONE);
        } else {
            // Logged out: every account widget is reset to its default, with the bundled avatar,
            // the offer text and the open-membership button.
            Glide.with(getActivity()).load(R.drawable.icon_headimg).into(imagemyheard);
            myphonely.setVisibility(View.GONE);
            nologin.setVisibility(View.VISIBLE);
            memberdatenumber.setText("限时特惠，低至0.001元/每天");

            signoutid.setVisibility(View.VISIBLE);
            signoutid.setText("立即登录");
            openmemberbtn.setText("立即开通");
            openmemberbtn.setVisibility(View.VISIBLE);

        }
        // Registered on each resume and unregistered on each pause, so events arrive only while
        // the fragment is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent message) {

        if (message.getMsg().equals("MyFragment")) {

        }

        // A shuaxinguser message reloads profile and contact data, delivered on the main thread as
        // the subscription mode requires.
        if (message.getMsg().equals("shuaxinguser")) {
            getUserInfo();
        }


    }

    //获取用户基本信息
    @SuppressLint("SetTextI18n")
    public void getUserInfo() {
        // Returns silently when logged out, so callers such as the refresh listener must stop the
        // spinner themselves.
        if (SharedUtil.getString("userID") == null) {
            return;
        }

        //获取客服微信参数
        getContactCode();

        // The contact request is started separately; its result only fills InvitationUrl and does
        // not affect the profile request built here.
        JSONObject param = new JSONObject();
        param.put("userToken", SharedUtil.getString("userID"));
        // joinType comes from a string resource, so the value sent can differ between builds.
        param.put("joinType", getString(R.string.joinType));

        param.put("jwtType", "phone");
        // Getmtdate posts the JSON to this path and reports through onError, onNext and
        // onCompleted; the refresh spinner is stopped in both onError and onCompleted.
        Getmtdate.getmktdate("/Newtool/Wtypro/obtainUserInfo", param.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                System.out.println(e);
                //取消刷新
                swipeRefreshLayout.setRefreshing(false);
            }

            @SuppressLint({"SetTextI18n", "SimpleDateFormat", "LogNotTimber"})
            @Override
            public void onNext(String str) {
                Gson gson = new Gson();
                // Code 1 means success and fills the views; code -2 clears the session; any other
                // code leaves the views and stored values unchanged.
                UserInfoentity userInfoEntity = gson.fromJson(str, UserInfoentity.class);
                Log.d("printw", getClass().getSimpleName() + ">>>>---个人信息---我的页面--查询余额----->" + userInfoEntity.toString());
                if (userInfoEntity.getCode() == 1) {
                    // Switches to the logged-in layout: phone row shown, prompt hidden and sign-in
                    // text hidden.
                    myphonely.setVisibility(View.VISIBLE);
                    nologin.setVisibility(View.GONE);
                    signoutid.setText("退出登录");
                    signoutid.setVisibility(View.GONE);
                    //头像
                    if (!TextUtils.isEmpty(userInfoEntity.getInfo().getHeadTmg())) {
                        SharedUtil.putString("headimgurl", userInfoEntity.getInfo().getHeadTmg());
                        // The URL is always cached, but an avatar whose URL contains
                        // icon_groupsendheard is not loaded, which leaves the current image in
                        // place.
                        if (!userInfoEntity.getInfo().getHeadTmg().contains("icon_groupsendheard")) {
                            Glide.with(getActivity()).load(userInfoEntity.getInfo().getHeadTmg()).into(imagemyheard);
                        }
                    }

                    //测试用户
                    if (!TextUtils.isEmpty(userInfoEntity.getInfo().getTesting())) {
                        // Any testing value containing the character 1 marks a test user; empty or
                        // other values reset the flag to false, so it never keeps an old value.
                        if (userInfoEntity.getInfo().getTesting().contains("1")) {
                            SharedUtil.putBoolean("test", true);
                        } else {
                            SharedUtil.putBoolean("test", false);
                        }
                    } else {
                        SharedUtil.putBoolean("test", false);
                    }


                    //手机号
                    if (!TextUtils.isEmpty(userInfoEntity.getInfo().getPhone())) {
                        // The phone number arrives Base64-encoded; the decoded text, built with
                        // the default charset, is stored under both keys and shown.
                        byte[] byteVal = Base64.decode(userInfoEntity.getInfo().getPhone().getBytes(), Base64.DEFAULT);
                        String decodeStr = new String(byteVal);
                        SharedUtil.putString("phonenumber", decodeStr);
                        SharedUtil.putString("phonenumbers", decodeStr);
                        myphone.setText(decodeStr);
                    }

                    //ID
                    if (!TextUtils.isEmpty(userInfoEntity.getInfo().getId())) {
                        SharedUtil.putString("userIDS", userInfoEntity.getInfo().getId());
                    }

                    //注册时间
                    if (!TextUtils.isEmpty(userInfoEntity.getInfo().getRegTime())) {
                        SharedUtil.putString("registertime", userInfoEntity.getInfo().getRegTime());
                        try {
                            // The registration time must match yyyy-MM-dd HH:mm:ss; on a mismatch
                            // the raw string is still saved, the error is only printed and
                            // registertimelong keeps its previous value.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date RegesDate = format.parse(SharedUtil.getString("registertime"));
                            SharedUtil.putLong("registertimelong", RegesDate.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }

                    // The vtype is stored even when no due time is present; it is read back below
                    // to choose between open and renew text once membership has expired.
                    SharedUtil.putInt("memberstate", userInfoEntity.getInfo().getVtype());

                    //会员到期
                    if (!TextUtils.isEmpty(userInfoEntity.getInfo().getDueTime())) {
                        SharedUtil.putString("membershipduetime", userInfoEntity.getInfo().getDueTime());
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            Date date = format.parse(SharedUtil.getString("membershipduetime"));
                            // ismember is true only when the due time lies strictly in the future;
                            // an unparseable due time leaves the flag at its old value.
                            if (date.getTime() - new Date().getTime() > 0) {
                                SharedUtil.putBoolean("ismember", true);
                            } else {
                                SharedUtil.putBoolean("ismember", false);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }


                    if (!TextUtils.isEmpty(userInfoEntity.getInfo().getDueTime())) {
                        SharedUtil.putString("membershipduetime", userInfoEntity.getInfo().getDueTime());
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            Date date = format.parse(SharedUtil.getString("membershipduetime"));
                            // Remaining time in milliseconds; zero or negative means the
                            // membership has expired.
                            long diffTime = date.getTime() - new Date().getTime();

                            if (diffTime > 0) {
                                // Whole days by integer division: 2 days 5 hours is 190,800,000
                                // ms, which gives 2; 10 hours gives 0.
                                int days = (int) (diffTime / 1000 / 60 / 60 / 24);
                                memberdatenumber.setVisibility(View.VISIBLE);
                                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                                Date date2 = format.parse(SharedUtil.getString("membershipduetime"));
                                String huishoudao = format2.format(date2);
                                // Under one full day the label shows the full timestamp including
                                // the time of day; otherwise it shows only the date part.
                                if (days < 1) {
                                    memberdatenumber.setText("会员到期时间：" + SharedUtil.getString("membershipduetime"));
                                } else {
                                    memberdatenumber.setText("会员到期时间：" + huishoudao);
                                }

                                openmemberbtn.setVisibility(View.VISIBLE);
                                openmemberbtn.setText("立即续费");

                                //永久会员
                                if (days > 712) {
                                    memberdatenumber.setText("尊敬的会员\n您已解锁永久特权");
                                    openmemberbtn.setVisibility(View.GONE);
                                }
                            } else {
                                // Expired: memberstate 0 gets the open text and any other value
                                // gets renew; the offer text is the same either way.
                                if (SharedUtil.getInt("memberstate") == 0) {
                                    memberdatenumber.setText("限时特惠，低至0.001元/每天");
                                    openmemberbtn.setVisibility(View.VISIBLE);
                                    openmemberbtn.setText("立即开通");
                                } else {
                                    memberdatenumber.setText("限时特惠，低至0.001元/每天");
                                    openmemberbtn.setVisibility(View.VISIBLE);
                                    openmemberbtn.setText("立即续费");
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A missing due time is treated like a user who never had a membership.
                        memberdatenumber.setVisibility(View.VISIBLE);
                        memberdatenumber.setText("限时特惠，低至0.001元/每天");
                        openmemberbtn.setVisibility(View.VISIBLE);
                        openmemberbtn.setText("立即开通");
                    }


                } else if (userInfoEntity.getCode() == -2) {
                    // Code -2 clears the stored login data and opens the login screen; the views
                    // stay as they are until the next onResume resets them.
                    SharedUtil.putString("userID", null);
                    SharedUtil.putString("headimgurl", null);
                    SharedUtil.putString("username", null);
                    SharedUtil.putString("phonenumber", null);
                    SharedUtil.putString("phonenumbers", null);
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                }
            }

            // The spinner is stopped here and also in onError, so it stops whichever way the
            // request ends.
            @Override
            public void onCompleted() {
                //取消刷新
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /*****************************获取联系微信参数 **********************/
    private void getContactCode() {
        // Only joinType is sent; this request carries no user token.
        JSONObject param = new JSONObject();
        param.put("joinType", getString(R.string.joinType));

        Getmtdate.getmktdate("/Weituyun/Salewxcode/getkefuWx", param.toString(), new Getmtdate.OndateListener() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                System.out.println(e);
            }

            @SuppressLint("LogNotTimber")
            @Override
            public void onNext(String str) {
                Gson gson = new Gson();
                Contactentity contactentity = gson.fromJson(str, Contactentity.class);
                Log.d("print", getClass().getSimpleName() + ">>>>---xx---------->" + contactentity);
                // On code 1, InvitationUrl is chosen by matching the stored appStore text against
                // three store markers in turn; each store-specific URL is used only when it is
                // non-empty, and otherwise the generic share URL is used, as it is for any other
                // store. Other codes leave InvitationUrl unchanged.
                if (contactentity.getCode() == 1) {
                    if (SharedUtil.getString("appStore").contains("华为")) {
                        if (!TextUtils.isEmpty(contactentity.getInfo().getFenxiang().getHwfenxiangUrl())) {
                            SharedUtil.putString("InvitationUrl", contactentity.getInfo().getFenxiang().getHwfenxiangUrl());
                        } else {
                            SharedUtil.putString("InvitationUrl", contactentity.getInfo().getFenxiang().getFenxiangUrl());
                        }

                    } else if (SharedUtil.getString("appStore").contains("vivo")) {
                        if (!TextUtils.isEmpty(contactentity.getInfo().getFenxiang().getVivofenxiangUrl())) {
                            SharedUtil.putString("InvitationUrl", contactentity.getInfo().getFenxiang().getVivofenxiangUrl());
                        } else {
                            SharedUtil.putString("InvitationUrl", contactentity.getInfo().getFenxiang().getFenxiangUrl());
                        }

                    } else if (SharedUtil.getString("appStore").contains("oppo")) {
                        if (!TextUtils.isEmpty(contactentity.getInfo().getFenxiang().getOppofenxiangUrl())) {
                            SharedUtil.putString("InvitationUrl", contactentity.getInfo().getFenxiang().getOppofenxiangUrl());
                        } else {
                            SharedUtil.putString("InvitationUrl", contactentity.getInfo().getFenxiang().getFenxiangUrl());
                        }

                    } else {
                        SharedUtil.putString("InvitationUrl", contactentity.getInfo().getFenxiang().getFenxiangUrl());
                    }
                }

            }
        });
    }
}
