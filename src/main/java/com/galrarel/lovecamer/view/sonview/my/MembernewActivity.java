/*
 * Runs a membership purchase screen: it loads price entries from the server, merges each goods
 * name's per-channel entries into one plan, and fills three plan cards and a countdown. Tapping a
 * card sets viptype, the index into info's plan list, and the open button passes that plan to
 * payment, whose dialog starts a WeChat, Alipay SDK or alipays-link order. Success comes back
 * through mHandler, a sticky FirstEvent, or onResume after playinfo is set, and each of these
 * paths refreshes user info before finishing. Back presses and the close icon go through
 * showdiogback, which may offer a fourth plan instead.
 */
package com.galrarel.lovecamer.view.sonview.my;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bigkoo.convenientbanner.ConvenientBannerss;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Adsystiementity;
import com.galrarel.lovecamer.entity.Alipayentity;
import com.galrarel.lovecamer.entity.Codeentity;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.entity.MemberPricesBean;
import com.galrarel.lovecamer.entity.MemberPricessBean;
import com.galrarel.lovecamer.entity.Playentity;
import com.galrarel.lovecamer.entity.Wxplyentity;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.NetWorkUtils;
import com.galrarel.lovecamer.utils.PayResult;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Sharepayment;
import com.galrarel.lovecamer.utils.Showbuffer;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.utils.VersionUtil;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;
import com.galrarel.lovecamer.view.main.activity.MainActivity;
import com.galrarel.lovecamer.view.main.activity.WebViewActivity;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;
import com.galrarel.lovecamer.weight.CenterCropRoundCornerTransform;
import com.galrarel.lovecamer.weight.CountdownView;
import com.galrarel.lovecamer.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps its price data in info and the chosen card in viptype. Both are read again by payment and
 * showdiogback, so info must be loaded before those run.
 */
public class MembernewActivity extends BaseActivity implements View.OnClickListener {

    private TextView pricetext1;
    private TextView pricetext2;
    private TextView pricetext3;
    private TextView texttime1;
    private TextView texttime2;
    private TextView texttime3;
    private TextView description1;

    private TextView description2;
    private TextView description3;
    private TextView pricedatetext1;
    private TextView pricedatetext2;
    private CountdownView countdownView;
    private TextView datetiem2;
    private TextView datetiem1;

    private TextView pricedatetext3;
    private TextView openmember;
    private TextView datetiem3;
    /**
     * The three plan card ids. Array position i matches the viptype value 0, 1 or 2 set in
     * onClick, and bindEvent and settype walk this same list.
     */
    private int[] rids = {R.id.purchase1,R.id.purchase2,R.id.purchase3};
    /**
     * Index into info.getPersonalvip() of the selected plan. It starts at 1 to match
     * settype(R.id.purchase2) in onCreate, so the middle card is preselected.
     */
    int viptype = 1;
    /**
     * The retention dialog built in showdiogback, held so its buy button can dismiss it after
     * starting payment.
     */
    private AlertDialog alertDialog;
    /**
     * Plan list built by getprice. It stays null until the price request succeeds with code 1,
     * which is why the click handlers check it first.
     */
    private MemberPricesBean info;
    /**
     * WeChat API handle, created and registered again each time a WeChat order succeeds in
     * addPreTradingRecord.
     */
    private IWXAPI api;
    /**
     * Set only when alipays receives an order. onResume treats a non-null value as the sign that
     * the user left for an external payment and may now be a member.
     */
    private Playentity.Playinfo playinfo;
    private ConvenientBannerss convenientBanner;
    private List<Integer> localImages;
    private Adsystiementity adsystiementity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membernew);

        Window window = getWindow();

        // From Lollipop the status bar is made transparent and the layout is drawn under it.
        // Marshmallow and later also ask for dark status-bar icons, which is why the second
        // setSystemUiVisibility call repeats the fullscreen flag instead of dropping it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no setStatusBarColor, so only the translucent flag is available there.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showdiogback();
            }
        });
        bindEvent();
        pricetext1=findViewById(R.id.pricetext1);
        pricetext2=findViewById(R.id.pricetext2);
        pricetext3=findViewById(R.id.pricetext3);
        texttime1=findViewById(R.id.texttime1);
        texttime2=findViewById(R.id.texttime2);
        texttime3=findViewById(R.id.texttime3);
        description1=findViewById(R.id.description1);
        description2=findViewById(R.id.description2);
        description3=findViewById(R.id.description3);
        datetiem1 = findViewById(R.id.datetiem1);
        datetiem2 = findViewById(R.id.datetiem2);
        datetiem3 = findViewById(R.id.datetiem3);
        pricedatetext1 = findViewById(R.id.pricedatetext1);
        pricedatetext1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //显示中间横线
        pricedatetext2 = findViewById(R.id.pricedatetext2);
        pricedatetext2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //显示中间横线
        pricedatetext3 = findViewById(R.id.pricedatetext3);
        pricedatetext3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //显示中间横线
        countdownView = findViewById(R.id.datetimeid);
        // Marks the middle card selected, in step with the initial viptype of 1.
        settype(R.id.purchase2);
        openmember = findViewById(R.id.openmember);
        openmember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // info is null when getprice has not finished or has failed. The toast tells a
                // network problem apart from any other failure, and nothing is paid.
                if(info==null){
                    if(!NetWorkUtils.isNetworkAvailable(MembernewActivity.this)){
                        Toast.makeText(MembernewActivity.this,"当前网络状态异常，请检查手机网络，确保手机当前网络处于4G/5G或者信号较强的wifi状态", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(MembernewActivity.this,"您当前的账号异常，请联系客服邮箱处理。", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // A null userID is treated as logged out: the login screen opens and the purchase
                // stops.
                if (SharedUtil.getString("userID") == null) {
                    startActivity(new Intent(MembernewActivity.this, OneKeyLoginActivity.class));
                    Toast.makeText(MembernewActivity.this, "请登录后在进行操作", Toast.LENGTH_SHORT).show();
                    return;
                }
                // viptype picks the plan. For example, after the first card is tapped it is 0, so
                // the first merged plan is paid.
                payment(info.getPersonalvip().get(viptype));
            }
        });

        // Members see renewal wording, but the purchase flow itself is the same.
        if(SharedUtil.getBoolean("ismember")){
            openmember.setText("立即续费");
        }




        // Registered here and unregistered in onDestroy so onMsgEvent receives payment results,
        // including a sticky event posted before this screen existed.
        EventBus.getDefault().register(this);
        findViewById(R.id.vipPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MembernewActivity.this, WebViewActivity.class);
                intent.putExtra("title", "会员服务条例");
                intent.putExtra("url", getString(R.string.vipPolicy));
                startActivity(intent);
            }
        });

        convenientBanner = findViewById(R.id.convenientBanner);//顶部广告栏
        localImages = new ArrayList<Integer>();
        localImages.add(R.drawable.icon_vipnew1);
        localImages.add(R.drawable.icon_vipnew2);
        localImages.add(R.drawable.icon_vipnew3);
        // Pages rotate every 7000 ms with a centered two-drawable indicator, and taps on a page do
        // nothing.
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages)
                .startTurning(7000)
                .setPageIndicator(new int[]{R.drawable.page, R.drawable.page_now})
                .setPageIndicatorAlign(ConvenientBannerss.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });

        TextView free=findViewById(R.id.free);
        // The trial link is shown only when the stored store name contains one of the two given
        // strings. Its listener is attached either way, but a hidden view cannot be tapped.
        if(SharedUtil.getString("appStore").contains("vivo")||SharedUtil.getString("appStore").contains("小米")){
            free.setVisibility(View.VISIBLE);
        }
        free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trial();
            }
        });

        // Price loading starts last, after every view that getprice writes to has been looked up.
        getprice();
    }

    /**
     * Routes the three card clicks to this activity's onClick.
     */
    private void bindEvent() {
        for(int i=0;i<rids.length;i++){
            findViewById(rids[i]).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Unlike the open button, a missing info only shows a toast here, and the card selection
        // below still changes.
        if(info==null){
            if(!NetWorkUtils.isNetworkAvailable(MembernewActivity.this)){
                Toast.makeText(MembernewActivity.this,"当前网络状态异常，请检查手机网络，确保手机当前网络处于4G/5G或者信号较强的wifi状态", Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(MembernewActivity.this,"您当前的账号异常，请联系客服邮箱处理。", Toast.LENGTH_SHORT).show();
            }
        }
        switch (view.getId()){
            case R.id.purchase1:
                viptype = 0;
                settype(R.id.purchase1);
                break;
            case R.id.purchase2:
                viptype = 1;
                settype(R.id.purchase2);
                break;
            case R.id.purchase3:
                viptype = 2;
                settype(R.id.purchase3);
                break;
        }
    }

    /**
     * Selects exactly the view whose id equals id and clears the other two, so only one card looks
     * chosen.
     */
    public void settype(int id) {

        for (int rid : rids) {
            findViewById(rid).setSelected(id == rid);
        }
    }

    /**
     * Stores the plan's vtype and two refresh flags before anything else, so they are set even
     * when the network check below fails or the dialog is cancelled.
     */
    public void payment(MemberPricesBean.PersonalvipBean infoBean) {
        SharedUtil.putString("vtype", infoBean.getVtype()+"");
        SharedUtil.putBoolean("updateuserinfo", true);//支付完成需要更新用户信息
        SharedUtil.putBoolean("timelistgetuserinfo", true);//支付完成需要更新用户信息
        if (NetWorkUtils.isNetworkAvailable(this)) {//有网




                // Each flag says whether that channel had a price entry in getprice. With none of
                // the three set, there is nothing to offer.
                if (!infoBean.isWxStatus() && !infoBean.isZfbStatus() && !infoBean.isHfStatus()) {
                    Toast.makeText(MembernewActivity.this, "支付系统在维护", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each dialog choice starts its own order flow: WeChat goes to
                // addPreTradingRecord, the first Alipay option to alipay and the other to alipays.
                // Cancelling does nothing.
                new Sharepayment().showDialog(this,infoBean, new Sharepayment.OnClicklistener() {
                    @Override
                    public void onClickwx() {
                        addPreTradingRecord(infoBean);
                    }
                    @Override
                    public void onClickzfb() {
                        alipay(infoBean);
                    }
                    @Override
                    public void onCancel() {

                    }
                    @Override
                    public void onClickhfzfb() {
                        alipays(infoBean);
                    }
                });


        } else {//无网
            Toast.makeText(MembernewActivity.this, "当前网络状态异常，请检查手机网络，确保手机当前网络处于4G/5G或者信号较强的wifi状态", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // After the alipays flow the user returns here from the external app. User info is
        // fetched, and the screen closes once ismember has become true; a user who is still not a
        // member stays on the page.
        if(playinfo!=null){
            if(!SharedUtil.getBoolean("ismember")){
                MainActivity.getUserInfo(getString(R.string.joinType),new MainActivity.OnClickListeners() {
                    @Override
                    public void onOk() {
                        if(SharedUtil.getBoolean("ismember")){
                            Toast.makeText(MembernewActivity.this,"会员开通成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
            }
        }

        // The flag is cleared before the dialog is shown, so the reward notice appears once each
        // time the flag is set.
        if(SharedUtil.getBoolean("obtainingrewards")){
            SharedUtil.putBoolean("obtainingrewards",false);
            new Showdiog().showgetreward(this,adsystiementity.getInfo().getGetHuiyuan());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Returns one of up to three entries, skipping nulls, by calling VersionUtil.comparename
     * pairwise on their price strings. Of two entries, the second wins when comparename(first,
     * second) is true, else the first. With three, the winner of the first pair is compared with
     * the third in the same way. One entry is returned as is, and with none the result is null.
     */
    public MemberPricessBean.InfoBean getminpice(MemberPricessBean.InfoBean info, MemberPricessBean.InfoBean infos, MemberPricessBean.InfoBean infoss) {
        List<MemberPricessBean.InfoBean> list = new ArrayList<>();
        if (info != null) {
            list.add(info);
        }
        if (infos != null) {
            list.add(infos);
        }
        if (infoss != null) {
            list.add(infoss);
        }
        MemberPricessBean.InfoBean infominprice1 = null;
        if (list.size() == 1) {
            infominprice1 = list.get(0);
        }
        MemberPricessBean.InfoBean infominpric2 = null;
        if (list.size() == 2) {
            infominpric2 = VersionUtil.comparename(list.get(0).getPrice(), list.get(1).getPrice()) ? list.get(1) : list.get(0);
        } else {
            infominpric2 = infominprice1;
        }
        MemberPricessBean.InfoBean infoonemax = null;
        if (list.size() == 3) {
            boolean istrue1 = VersionUtil.comparename(list.get(0).getPrice(), list.get(1).getPrice());
            if (istrue1) {
                boolean istrue2 = VersionUtil.comparename(list.get(1).getPrice(), list.get(2).getPrice());
                infoonemax = istrue2 ? list.get(2) : list.get(1);
            } else {
                boolean istrue2 = VersionUtil.comparename(list.get(0).getPrice(), list.get(2).getPrice());
                infoonemax = istrue2 ? list.get(2) : list.get(0);
            }
        } else {
            infoonemax = infominpric2;
        }
        return infoonemax;
    }

    /**
     * Asks the server for price entries tied to the stored app store and the joinType resource.
     * The loading dialog closes on completion or on error.
     */
    private void getprice() {//获取会员价格
        Showbuffer showbuffer=new Showbuffer().showdialoggolden(MembernewActivity.this);
        JSONObject jsonObjectfull = new JSONObject();
        jsonObjectfull.put("appStore", SharedUtil.getString("appStore"));
        jsonObjectfull.put("joinType", getString(R.string.joinType));
        Getmtdate.getmktdate("/Publicapi/Goods/getGoosInfoNologin", jsonObjectfull.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                System.out.println(e);
                Log.d("print", getClass().getSimpleName() + ">>>>------------->" + e);
                showbuffer.closedialog();
                if(!NetWorkUtils.isNetworkAvailable(MembernewActivity.this)){
                    Toast.makeText(MembernewActivity.this,"当前网络状态异常，请检查手机网络，确保手机当前网络处于4G/5G或者信号较强的wifi状态", Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(MembernewActivity.this,"您当前的账号异常，请联系客服邮箱处理。", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCompleted() {
                showbuffer.closedialog();
            }

            @Override
            public void onNext(String response) {
                // The response must parse as MemberPricessBean. Only code 1 fills the screen; any
                // other code leaves info null.
                final MemberPricessBean singlereissueentity = new Gson().fromJson(response, MemberPricessBean.class);

                System.out.println(singlereissueentity);
                if (singlereissueentity.getCode() == 1) {
                    Log.d("print", getClass().getSimpleName() + ">>>>-----response------->" + singlereissueentity);
                    List<String> titlelist = new ArrayList<>();
                    List<MemberPricessBean.InfoBean> newinfolist = singlereissueentity.getInfo();



                    // Sorts by QuanZhong parsed as an int, smallest first, so plan order follows
                    // that weight. A non-numeric weight throws NumberFormatException.
                    Collections.sort(newinfolist, new Comparator<MemberPricessBean.InfoBean>() {
                        // 正数 就是 o1 大于 o2 ，零就是相等，负数就是 小于
                        @Override
                        public int compare(MemberPricessBean.InfoBean lhs, MemberPricessBean.InfoBean rhs) {
                            return Integer.parseInt(lhs.getQuanZhong()) - Integer.parseInt(rhs.getQuanZhong());
                        }

                    });

                    // Collects distinct goods names in sorted, first-seen order, and each name
                    // becomes one plan. Example: entries A/wx weight 1, A/zfb weight 1 and B/wx
                    // weight 2 give names A then B, so A is plan 0.
                    for (MemberPricessBean.InfoBean infoinfo : newinfolist) {//给集合按照goodname 分组
                        if(!titlelist.contains(infoinfo.getGoodsName())){
                            titlelist.add(infoinfo.getGoodsName());
                        }
                    }

                    List<MemberPricesBean.PersonalvipBean> viplist = new ArrayList<>();//生成会员数据集合
                    for (String goodsname : titlelist) {//名字集合
                        // Looks up each channel's entry for this name. A channel without an entry
                        // yields null, and its price is stored as "0" below.
                        MemberPricessBean.InfoBean infowx = getinfobean(goodsname, "wx", singlereissueentity);//获取同类型的 微信
                        MemberPricessBean.InfoBean infozfb = getinfobean(goodsname, "zfb", singlereissueentity);//阿里
                        MemberPricessBean.InfoBean infohfzfb = getinfobean(goodsname, "hfzfb", singlereissueentity);//阿里
                        // At least one of the three lookups must be non-null, because infomin
                        // supplies the id, days, original price and texts. A name whose only
                        // entries have a payType other than wx, zfb or hfzfb leaves all three
                        // null.
                        MemberPricessBean.InfoBean infomin = getminpice(infowx, infozfb, infohfzfb);//获取最小值 由于阿里和微信里面有一个是null ，所以要判断他的null情况
                        boolean zfbtype = infozfb != null;
                        boolean wxtype = infowx != null;
                        boolean hfzfbtype = infohfzfb != null;

                        // Id, days, original price, name, description and the per-day figure all
                        // come from the chosen entry. The per-day text comes from getdatepice; for
                        // example, price 30 over 30 days gives 1.00元/天.
                        MemberPricesBean.PersonalvipBean infobean = new MemberPricesBean.PersonalvipBean(zfbtype, wxtype, hfzfbtype, infomin.getId(),
                                zfbtype ? infozfb.getPrice() : "0", wxtype ? infowx.getPrice() : "0",hfzfbtype ? infohfzfb.getPrice() : "0", infomin.getYuanPrice(),
                                infomin.getHuiyuanDays(), getdatepice(infomin.getPrice(), infomin.getHuiyuanDays()), infomin.getGoodsName(), infomin.getDescription(), infomin.getPrice());
                        viplist.add(infobean);


                    }
                    // info is replaced only here, so the card indices and later payments all use
                    // this list.
                    info = new MemberPricesBean(viplist);
                    Log.d("print", getClass().getSimpleName() + ">>>>--xxxx----------->" + info);


                    // The three cards read plans 0 to 2, so the response needs at least three
                    // distinct goods names, or get throws IndexOutOfBoundsException.
                    pricetext1.setText(viplist.get(0).getMinprice() + "");
                    pricetext2.setText(viplist.get(1).getMinprice() + "");
                    pricetext3.setText(viplist.get(2).getMinprice() + "");
                    texttime1.setText(viplist.get(0).getDaytitle());
                    texttime2.setText(viplist.get(1).getDaytitle());
                    texttime3.setText(viplist.get(2).getDaytitle());
                    description1.setText(viplist.get(0).getDescription());
                    description2.setText(viplist.get(1).getDescription());
                    description3.setText(viplist.get(2).getDescription());
                    pricedatetext1.setText("原价" + viplist.get(0).getOriginalPrice());
                    pricedatetext2.setText("原价" + viplist.get(1).getOriginalPrice());
                    pricedatetext3.setText("原价" + viplist.get(2).getOriginalPrice());
                    datetiem1.setText(viplist.get(0).getMean() + "");
                    // The middle card shows a fixed per-day text rather than the plan's computed
                    // mean.
                    datetiem2.setText("0.001元/天");
                    datetiem3.setText(viplist.get(2).getMean() + "");
                    // Both branches show the countdown and differ only in where the end time comes
                    // from: gettimelong when logged out, gettimelongs when a userID is stored.
                    if (SharedUtil.getString("userID") == null) {
                        countdownView.setVisibility(View.VISIBLE);
                        countdownView.setlongtime(gettimelong());
                    } else {
                        countdownView.setVisibility(View.VISIBLE);
                        countdownView.setlongtime(gettimelongs());
                    }


                }
            }
        });
    }

    /**
     * Returns the first entry in the response whose goods name and payType both match, or null.
     * The zfb parameter only carries the payType to match, such as wx or hfzfb.
     */
    public MemberPricessBean.InfoBean getinfobean(String goodsname, String zfb, MemberPricessBean singlereissueentity) {
        for (MemberPricessBean.InfoBean info : singlereissueentity.getInfo()) {
            if (info.getGoodsName().equals(goodsname)) {
                if (info.getPayType().equals(zfb)) {
                    return info;
                }

            }
        }
        return null;
    }

    /**
     * The result is the current time plus 180000 ms, which the countdown uses as its end.
     */
    public static long gettimelong() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 24);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        // 过期时间 3分钟
        return System.currentTimeMillis() + 180000L;//过期时间
    }

    /**
     * On success it returns the current time plus 180000 ms, the same as gettimelong. A stored
     * registration time that fails to parse returns 0 instead.
     */
    public static long gettimelongs() {//别的附加来获取本地存储的注册时间
        long  longtimes;
        try {
            if (SharedUtil.getString("registertime") != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//注意月份是MM
                // parse throws ParseException when the stored text does not start with the
                // yyyy-MM-dd HH:mm:ss layout, and that exception is caught below.
                Date date = simpleDateFormat.parse(SharedUtil.getString("registertime"));//单位毫秒
                longtimes = date.getTime();
            } else {
                longtimes = gettimelong();
            }
            Calendar c = Calendar.getInstance();
            int currentYear = c.get(Calendar.YEAR);
            int currentMonth = c.get(Calendar.MONTH);
            int currentDay = c.get(Calendar.DAY_OF_MONTH);
            c.setTimeInMillis(longtimes);
            c.set(Calendar.YEAR, currentYear);
            c.set(Calendar.MONTH, currentMonth);
            c.set(Calendar.DAY_OF_MONTH, currentDay);
            if (System.currentTimeMillis() > c.getTimeInMillis()) {//表示今天日期和当前时间已经过去了
                c.add(Calendar.HOUR_OF_DAY, 24);//加24小时
            }
            return System.currentTimeMillis() + 180000L;
        } catch (ParseException e) {
            e.printStackTrace();
            return longtimes =0;
        }

    }

    /**
     * Creates a server order with the plan id, price, days, user token and joinType, then hands
     * the returned order string to the Alipay SDK.
     */
    public void alipay(MemberPricesBean.PersonalvipBean info){
        if (SharedUtil.getString("userID") == null) {
            Toast.makeText(MembernewActivity.this, "请登录后在进行操作", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObjectfull = new JSONObject();
        jsonObjectfull.put("userToken", SharedUtil.getString("userID"));
        jsonObjectfull.put("goodsId", info.getId());
        jsonObjectfull.put("joinType", getString(R.string.joinType));
        jsonObjectfull.put("total_amount", info.getPrice());
        jsonObjectfull.put("dayNum", info.getDay());
        Getmtdate.getmktdate("/Publicapi/Payzfb/createOrder", jsonObjectfull.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                System.out.println(e);
                Toast.makeText(MembernewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String response) {
                Alipayentity alipayentity = new Gson().fromJson(response, Alipayentity.class);
                System.out.println(alipayentity.toString());
                if (alipayentity.getCode() == 1) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                    // result map is posted to mHandler as SDK_PAY_FLAG to be handled on the main
                    // thread.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(MembernewActivity.this);
                            Map<String, String> result = alipay.payV2(alipayentity.getOrderString(), true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    Toast.makeText(MembernewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Second Alipay route. It requires a user token and an installed app that handles the alipays
     * scheme, sends the plan's hfzfb price to a separate order endpoint, and opens the returned QR
     * code URL in that app.
     */
    public void alipays(MemberPricesBean.PersonalvipBean info){
        if (SharedUtil.getString("userID") == null) {
            Toast.makeText(MembernewActivity.this, "请登录后在进行操作", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!checkAliPayInstalled(this)){
            Toast.makeText(this,"需要安装支付宝才能支付",Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject params = new JSONObject();
        params.put("userToken", SharedUtil.getString("userID"));
        params.put("goodsId", info.getId());
        params.put("joinType", getString(R.string.joinType));
        params.put("total_amount", info.getHfzfbprice());
        params.put("dayNum", info.getDay());
        Getmtdate.getmktdate("/Publicapi/Payada/createOrder", params.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                System.out.println(e);
                Toast.makeText(MembernewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String response) {
                Log.d("print", getClass().getSimpleName() + ">>>>------------->" + response);
                Alipayentity alipayentity = new Gson().fromJson(response, Alipayentity.class);
                // The info field is itself a JSON string, which is parsed again into Playinfo.
                // Setting playinfo is what makes onResume check membership when the user comes
                // back.
                playinfo = new Gson().fromJson(alipayentity.getInfo(), Playentity.Playinfo.class);
                Log.d("print", getClass().getSimpleName() + ">>>>------------->" + playinfo.toString());


                // The order's QR code URL becomes the qrcode value at the end of the alipays link.
                final String url = "alipays://platformapi/startapp?saId=10000007&qrcode="+playinfo.getExpend().getQrcode_url();

                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // ACTION_VIEW on that link opens the payment app, whose presence was checked
                // before the order request.
                startActivity(intent);

            }
        });
    }

    /**
     * WeChat route. A logged-out user is sent to login; otherwise a loading dialog covers the
     * order request, which sends the plan's wx price.
     */
    public void addPreTradingRecord(MemberPricesBean.PersonalvipBean info) {//支付
        if (SharedUtil.getString("userID") == null) {
            startActivity(new Intent(this, OneKeyLoginActivity.class));
            Toast.makeText(MembernewActivity.this, "请登录后在进行操作", Toast.LENGTH_SHORT).show();
            return;
        }
        Showbuffer showbuffer=new Showbuffer().showdialog(MembernewActivity.this);
        JSONObject jsonObjectfull = new JSONObject();
        jsonObjectfull.put("userToken", SharedUtil.getString("userID"));
        jsonObjectfull.put("goodsId", info.getId());
        jsonObjectfull.put("joinType", getString(R.string.joinType));
        jsonObjectfull.put("total_amount", info.getWxprice());
        jsonObjectfull.put("dayNum", info.getDay());
        Getmtdate.getmktdate("/Publicapi/Paywx/createOrder", jsonObjectfull.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                showbuffer.closedialog();
                System.out.println(e);
                Toast.makeText(MembernewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted() {
                showbuffer.closedialog();
            }

            @Override
            public void onNext(String response) {
                final Wxplyentity wxplyentity = new Gson().fromJson(response, Wxplyentity.class);
                System.out.println(wxplyentity);
                Log.d("print", getClass().getSimpleName() + ">>>>----wx--------->" + wxplyentity.toString());
                // Success is read from the nested errorMsg being exactly success. Any other value
                // shows the top-level msg instead.
                if (wxplyentity.getInfo().getErrorMsg().equals("success")) {//业务成功
                    // The API is created and registered with the app id from WXEntryActivity
                    // before the install check, and each order replaces the previous api instance.
                    api = WXAPIFactory.createWXAPI(MembernewActivity.this, WXEntryActivity.WX_APP_ID, true);
                    api.registerApp(WXEntryActivity.WX_APP_ID);
                    if (!api.isWXAppInstalled()) {
                        Toast.makeText(MembernewActivity.this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        PayReq request = new PayReq();
                        // Every PayReq field except packageValue comes from the server's
                        // app_response, so the signature is produced on the server. The timestamp
                        // is turned into a String because PayReq holds it as one.
                        request.appId = wxplyentity.getInfo().getResponseData().getApp_response().getAppid();
                        request.partnerId = wxplyentity.getInfo().getResponseData().getApp_response().getPartnerid();
                        request.prepayId = wxplyentity.getInfo().getResponseData().getApp_response().getPrepayid();
                        request.nonceStr = wxplyentity.getInfo().getResponseData().getApp_response().getNoncestr();
                        request.timeStamp = wxplyentity.getInfo().getResponseData().getApp_response().getTimestamp() + "";
                        request.packageValue = "Sign=WXPay";//固定值
                        request.sign = wxplyentity.getInfo().getResponseData().getApp_response().getSign();
                        api.sendReq(request);
                    }
                } else {
                    Toast.makeText(MembernewActivity.this, wxplyentity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Message code shared by the Alipay worker thread and mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this activity, so
     * handleMessage runs on the main thread and may touch the UI.
     */
    private Handler mHandler = new Handler() {

        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus is checked. Any status other than 9000 leaves the screen
                    // open without a message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showdiogsuccess();

                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Sticky, so a payment result posted before registration is still delivered. Removing it stops
     * the same event from arriving again on a later registration. Any message containing success
     * refreshes membership.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(FirstEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getMsg().contains("success")) {
            showdiogsuccess();
        }
    }

    /**
     * Back is taken over by showdiogback, and the super call is skipped for it so the default back
     * handling here does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showdiogback();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Refreshes user info, then shows success and closes once the callback fires. It is reached
     * from the Alipay handler and from onMsgEvent.
     */
    public void showdiogsuccess(){
        MainActivity.getUserInfo(getString(R.string.joinType),new MainActivity.OnClickListeners() {
            @Override
            public void onOk() {
                Toast.makeText(MembernewActivity.this,"会员开通成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Members close at once. Non-members also close at once unless flag 301 is set. With that flag
     * set, a list of exactly three plans still closes, and any other size shows the retention
     * dialog built from plan index 3, so such a list needs a fourth plan and info must already be
     * loaded.
     */
    public void showdiogback() {
        if (!SharedUtil.getBoolean("ismember")) {
            if(SharedUtil.getBoolean("301")){
                if(info.getPersonalvip().size()==3){
                    finish();
                    return;
                }
            }
            else{
                finish();
                return;
            }



            //存在并且显示了301 才显示第四个挽留
            View view = LayoutInflater.from(MembernewActivity.this).inflate(R.layout.dialog_yongjiu, null, false);
            // The close icon opens a further dialog from Showdiog whose callbacks do nothing here.
            view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Showdiog().showdiogvipbacks(MembernewActivity.this, new Showdiog.OnClickListeners() {
                        @Override
                        public void determine() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
            ((TextView)view.findViewById(R.id.pice)).setText(info.getPersonalvip().get(3).getMinprice());
            TextView yuanjia=view.findViewById(R.id.yuanjia);
            // The price comes from plan index 3, and both red-packet texts use the stored 301str
            // value.
            yuanjia.setText("原价"+info.getPersonalvip().get(3).getOriginalPrice());
            yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //显示中间横线
            TextView hongbao=view.findViewById(R.id.hongbao);
            TextView hognbao=view.findViewById(R.id.hognbaos);
            hognbao.setText(SharedUtil.getString("301str")+"元红包已到账");
            hongbao.setText("红包抵扣"+SharedUtil.getString("301str")+"元");
            // The buy button repeats the main button's login check, then pays for plan index 3 and
            // dismisses this dialog.
            view.findViewById(R.id.openvipyj).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedUtil.getString("userID") == null) {
                        startActivity(new Intent(MembernewActivity.this, OneKeyLoginActivity.class));
                        Toast.makeText(MembernewActivity.this, "请登录后在进行操作", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    payment(info.getPersonalvip().get(3));
                    alertDialog.dismiss();

                }
            });
            alertDialog = new AlertDialog.Builder(MembernewActivity.this, R.style.TransparentDialog).setView(view).create();
            // Not cancelable, so back presses and outside taps do not close it.
            alertDialog.setCancelable(false);
            alertDialog.show();
        } else {
            finish();
        }
    }


    /**
     * Banner page holder. createView inflates one page and keeps its ImageView, which UpdateUI
     * then fills, so createView must run before UpdateUI on the same holder.
     */
    public static class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<Integer> {
        private ImageView imageView;
        /**
         * One transform built with 20 for rounded corners, shared by every image load in this
         * holder.
         */
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(20));
        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homebanner, null, false);
            imageView = view.findViewById(R.id.imageview);
            return view;
        }
        @Override
        public void UpdateUI(Context context, final int position, Integer data) {
            Glide.with(context).load(data).apply(options).into(imageView);//圆角图片
        }
    }

    /**
     * Plain Java entry point that prints the date one month ahead in yyyy.MM.dd format. Nothing in
     * this class calls it.
     */
    public static void main(String[] args) {
        Calendar c = Calendar.getInstance();
        // 得到一个月后的时间
        c.add(Calendar.MONTH, 1);
        SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy.MM.dd");
        String fulldate = simpleformat.format(c.getTimeInMillis());
        System.out.println(fulldate);
    }

    /**
     * resolveActivity returns null when no installed activity handles the alipays scheme, and a
     * null means the app is treated as missing.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Returns the first argument minus the second as exact decimals; for example, subtract("10",
     * "3.5") gives "6.5". Non-numeric text throws NumberFormatException.
     */
    public String subtract(String year2, String year1) {
        BigDecimal year1Jia = new BigDecimal(year2);
        BigDecimal year2Jia = new BigDecimal(year1);
        BigDecimal result = year1Jia.subtract(year2Jia);
        return result.toString();
    }

    /**
     * Divides price by days, keeping two decimals and rounding toward zero, then appends 元/天. For
     * example, 68 over 365 is 0.186..., shown as 0.18元/天. Zero days throws ArithmeticException.
     */
    public String getdatepice(String year2, String year1) {
        BigDecimal year1Jia = new BigDecimal(year2);
        BigDecimal year2Jia = new BigDecimal(year1);
        BigDecimal result = year1Jia.divide(year2Jia, 2, BigDecimal.ROUND_DOWN);
        return result.toString() + "元/天";
    }
    /*
   试用
    */
    public void trial(){
        // Requests a trial with the user token. After any parsed response, user info is refreshed
        // first and then the server message is shown. onError is empty, so a failed request gives
        // no feedback.
        JSONObject params = new JSONObject();
        params.put("userToken", SharedUtil.getString("userID"));
        Getmtdate.getmktdate("/Publicapi/User/addUserShiyong", params.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String response) {
                final Codeentity codeEntity = new Gson().fromJson(response, Codeentity.class);
                MainActivity.getUserInfo(getString(R.string.joinType),new MainActivity.OnClickListeners() {
                    @Override
                    public void onOk() {
                        SharedUtil.putBoolean("updateuserinfo", true);//更新用户信息
                        new Showdiog().showontrialmess(MembernewActivity.this,codeEntity.getMsg());
                    }
                });


            }
        });
    }

}
