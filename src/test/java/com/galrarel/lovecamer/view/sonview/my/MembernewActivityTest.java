/*
 * Exercises the membership screen against the AppHost's backend files. It checks how goods.json
 * rows become the three plan cards and which payment channels the chooser offers for each plan. It
 * also covers what each channel does when the payment apps are missing or the order stays unpaid,
 * the leave offer behind switch 301, the trial that depends on the store, and the close after a
 * paid order. Tests rewrite goods.json through goods() and row(), read cards through plan(),
 * text() and id() from whichever activity is on top, and press back through pressBack().
 */
package com.galrarel.lovecamer.view.sonview.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.WebViewActivity;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;
import com.galrarel.lovecamer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MembernewActivityTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsThePlansAndEveryChannelOrdersAtTheBackendAndEndsUnpaid() throws IOException {
        host.launchBehindTheGate();
        host.await(() -> host.top() instanceof MakewatermarkActivity);
        host.logIn();
        // a logged-in non-member: the main screen opens the membership screen over the camera
        host.launch();
        // The screen opens before the backend's goods arrive, so waiting for the third price text
        // keeps the plan assertions from reading empty cards.
        host.await(() -> host.top() instanceof MembernewActivity && text(R.id.pricetext3).length() > 0);
        MembernewActivity screen = (MembernewActivity) host.top();
        // Each plan string joins the price, original price, per-day price, name and description of
        // one card.
        assertEquals("18.8 原价38 0.60元/天 月度会员 31天无限次使用全部水印", plan(1));
        assertEquals("66 原价198 0.001元/天 年度会员 一年无限次使用全部水印", plan(2));
        assertEquals("125 原价398 0.00元/天 永久会员 一次开通永久使用", plan(3));
        // the offer's countdown: three minutes
        assertEquals("00 02", text(R.id.hourid) + " " + text(R.id.minuteid));
        assertEquals(3, bannerPages(screen.findViewById(R.id.convenientBanner)));
        // The second plan starts selected; tapping the first moves the selection, so the orders
        // placed below are all for the monthly plan.
        assertTrue(screen.findViewById(R.id.purchase2).isSelected());
        host.click(screen.findViewById(R.id.purchase1));
        assertTrue(screen.findViewById(R.id.purchase1).isSelected());
        assertFalse(screen.findViewById(R.id.purchase2).isSelected());

        // WeChat: the order, then the SDK, which finds no WeChat here
        pay(R.id.paywx);
        // Without WeChat installed the WeChat path ends at this toast, yet its order still reaches
        // orders.json, as checked below.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Alipay: the order, then PayTask, which answers without the Alipay app: not paid
        pay(R.id.payzfb);
        // PayTask's answer reaches the screen asynchronously and is logged under the "msp" tag;
        // resultStatus 4000 is the unpaid answer this test expects.
        host.await(() -> !ShadowLog.getLogsForTag("msp").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("msp").get(0).msg.contains("resultStatus=4000"));
        // the QR channel: the order, then the Alipay app's deep link (an app that takes it is installed)
        ComponentName alipayApp = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.SchemeActivity");
        // Registering an activity with an alipays VIEW filter gives the deep link an activity to
        // resolve to, so the screen's outgoing intent is recorded in host.outside.
        shadowOf(host.app.getPackageManager()).addActivityIfNotPresent(alipayApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("alipays");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(host.app.getPackageManager()).addIntentFilterForActivity(alipayApp, filter);
        pay(R.id.payhfzfb);
        host.await(() -> !host.outside.isEmpty());
        String link = host.outside.get(0).getDataString();
        // The pattern requires the qrcode URL to end in exactly 18 digits.
        assertTrue(link, link.matches("alipays://platformapi/startapp\\?saId=10000007&qrcode=https://qr.alipay.com/\\d{18}"));
        // back from Alipay unpaid: the screen asks the backend again and stays
        host.stack.get(host.stack.size() - 1).pause().resume();
        host.settle();

        String orders = host.read("orders.json");
        for (String channel : new String[]{"wx", "zfb", "hfzfb"}) {
            assertTrue(orders, orders.contains("\"payType\": \"" + channel + "\""));
        }
        // None of the three orders may be marked paid, and the member flag must stay off because
        // no channel completed.
        assertFalse(orders.contains("\"paid\""));
        assertTrue(orders.contains("\"goodsName\": \"月度会员\""));
        assertFalse(SharedUtil.getBoolean("ismember"));
        assertTrue(host.top() instanceof MembernewActivity);
        // three plans: leaving closes the screen at once, with no offer
        pressBack();
        assertFalse(host.top() instanceof MembernewActivity);
    }

    @Test
    public void plansFollowTheWeightAtTheCheapestChannelAndOfferOnlyTheirChannels() throws IOException {
        // Six rows give three plans out of order. The cards must come out by quanZhong weight (1,
        // 2, 3), each at its lowest-priced channel: 28.5 rather than 30 for the quarter plan, and
        // 98 of 98, 99 and 100 for the lifetime plan.
        goods(row("7", "季度会员", "wx", "30", "90", "2"), row("9", "终身会员", "zfb", "98", "49", "3"),
                row("8", "周会员", "zfb", "9.9", "7", "1"), row("7", "季度会员", "hfzfb", "28.5", "90", "2"),
                row("9", "终身会员", "wx", "99", "49", "3"), row("9", "终身会员", "hfzfb", "100", "49", "3"));
        host.start(new Intent(host.app, MembernewActivity.class));
        host.await(() -> text(R.id.pricetext3).length() > 0);
        // The per-day price matches price over huiyuanDays: 9.9 / 7 = 1.414 shows as 1.41, and 98
        // / 49 shows as 2.00; the original price is the fixed 60 that row() writes.
        assertEquals("9.9 原价60 1.41元/天 周会员 周会员说明", plan(1));
        assertEquals("28.5 原价60 0.001元/天 季度会员 季度会员说明", plan(2));
        assertEquals("98 原价60 2.00元/天 终身会员 终身会员说明", plan(3));

        // logged out, paying asks for login first
        host.click(host.top().findViewById(R.id.openmember));
        assertTrue(host.top() instanceof OneKeyLoginActivity);
        assertEquals("请登录后在进行操作", ShadowToast.getTextOfLatestToast());
        host.click(host.top().findViewById(R.id.loginbtn));
        host.await(() -> host.top() instanceof MembernewActivity);

        host.click(host.top().findViewById(R.id.purchase1));
        host.click(host.top().findViewById(R.id.openmember));
        // The weekly plan exists only on zfb, so its chooser lists that one channel.
        assertEquals("[取消, 选择支付方式, 周会员, 支付宝支付, ¥9.9]", chooser());
        host.click(host.screen().get(1).findViewById(R.id.cancel));
        host.click(host.top().findViewById(R.id.purchase2));
        host.click(host.top().findViewById(R.id.openmember));
        // The quarter plan has wx and hfzfb rows, so both channels appear, each with its own row's
        // price.
        assertEquals("[取消, 选择支付方式, 季度会员, 微信支付, ¥30, 支付宝扫码支付, ¥28.5]", chooser());
    }

    @Test
    public void leavingOffersTheFourthPlanWhenSwitch301IsOn() throws IOException {
        String goods = host.read("goods.json");
        // Strips the brackets of the stored goods.json to keep its rows, and appends a fourth plan
        // with weight 4.
        goods(goods.substring(goods.indexOf('[') + 1, goods.lastIndexOf(']')), row("4", "永久会员特惠", "zfb", "115", "36500", "4"));
        // as the start stores the backend's switch 301 and its red packet
        SharedUtil.putString("301str", "10");
        host.start(new Intent(host.app, MembernewActivity.class));
        host.await(() -> text(R.id.pricetext3).length() > 0);
        pressBack();
        // With the "301" flag unset, back closes the screen at once and the activity stack ends up
        // empty.
        assertTrue("switch 301 off: leaving closes", host.stack.isEmpty());

        SharedUtil.putBoolean("301", true);
        host.logIn();
        host.start(new Intent(host.app, MembernewActivity.class));
        host.await(() -> text(R.id.pricetext3).length() > 0);
        // With the flag on, the close icon opens the offer window, which shows the fourth plan's
        // price and the 10 taken from "301str".
        host.click(host.top().findViewById(R.id.imgclose));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("115", "原价60", "10元红包已到账", "红包抵扣10元")));
        host.click(host.screen().get(1).findViewById(R.id.openvipyj));
        assertEquals("[取消, 选择支付方式, 永久会员特惠, 支付宝支付, ¥115]", chooser());
        host.click(host.screen().get(1).findViewById(R.id.cancel));

        // Back opens the offer window again. Its close asks for confirmation in a third window,
        // and closing that one leaves the screen.
        pressBack();
        host.click(host.screen().get(1).findViewById(R.id.close));
        assertTrue(host.screenTexts().contains("确定放弃10元优惠吗？"));
        host.click(host.screen().get(2).findViewById(R.id.close));
        assertFalse(host.top() instanceof MembernewActivity);
    }

    @Test
    public void theTrialIsForTheStoresTheCodeNamesAndShowsTheBackendsAnswer() {
        host.logIn();
        host.start(new Intent(host.app, MembernewActivity.class));
        // After a start the store reads "华为" and the trial button is hidden; setting a different
        // store makes the next start show it.
        assertEquals("华为", SharedUtil.getString("appStore"));
        assertEquals(View.GONE, host.top().findViewById(R.id.free).getVisibility());
        SharedUtil.putString("appStore", "vivo应用商店");
        host.start(new Intent(host.app, MembernewActivity.class));
        View free = host.top().findViewById(R.id.free);
        assertEquals(View.VISIBLE, free.getVisibility());
        host.click(free);
        // The backend refuses the trial, the screen shows that message, and the member flag stays
        // off.
        host.await(() -> host.screenTexts().contains("试用名额已领完，开通会员即可无限使用"));
        assertFalse(SharedUtil.getBoolean("ismember"));

        // the terms page
        host.click(host.top().findViewById(R.id.vipPolicy));
        assertTrue(host.top() instanceof WebViewActivity);
        // The terms open in WebViewActivity, with the title and the vipPolicy string resource's
        // URL passed as extras.
        assertEquals("会员服务条例", host.top().getIntent().getStringExtra("title"));
        assertEquals(host.app.getString(R.string.vipPolicy), host.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void whenPaidTheScreenRefreshesTheUserAndCloses() throws IOException {
        host.logIn();
        host.start(new Intent(host.app, MembernewActivity.class));
        host.await(() -> text(R.id.pricetext3).length() > 0);
        // test only: the order is paid (the backend's user becomes a member), and WeChat answers
        // the app's pay screen with success
        host.setDueTime(AppHost.time(31 * 86400000L));
        WXPayEntryActivity wechat = (WXPayEntryActivity) host.start(new Intent(host.app, WXPayEntryActivity.class));
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // onResp is called directly with ERR_OK, the success answer from WeChat; the screen then
        // refreshes the user from the backend, whose dueTime now makes the user a member.
        wechat.onResp(paid);
        host.settle();
        assertEquals("会员开通成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SharedUtil.getBoolean("ismember"));
        // Both the pay screen and the membership screen close, leaving no activity in the host's
        // stack.
        assertTrue(host.stack.isEmpty());
    }

    /**
     * Searches only the banner's direct children for a ViewPager and counts its adapter's pages;
     * returns 0 if no child is a ViewPager.
     */
    private static int bannerPages(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                return ((ViewPager) banner.getChildAt(i)).getAdapter().getCount();
            }
        }
        return 0;
    }

    /**
     * Back needs both ACTION_DOWN and ACTION_UP, because Android's default back handling runs on
     * the up of a tracked down; a lone down does nothing.
     */
    private void pressBack() {
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.settle();
    }

    /** The texts of the channel chooser, the top window. */
    private String chooser() {
        // Takes every text from the first "取消" to the end of the screen texts, so it relies on the
        // chooser's cancel text coming first in the last window. If "取消" is absent, indexOf gives
        // -1 and subList throws.
        return host.screenTexts().subList(host.screenTexts().indexOf("取消"), host.screenTexts().size()).toString();
    }

    /**
     * Builds a goods.json row with every value as a string; yuanPrice is always 60 and the
     * description is the name plus "说明", which is what the plan texts show.
     */
    private static String row(String id, String name, String payType, String price, String days, String weight) {
        return "{\"id\":\"" + id + "\",\"goodsName\":\"" + name + "\",\"payType\":\"" + payType + "\",\"price\":\"" + price
                + "\",\"yuanPrice\":\"60\",\"huiyuanDays\":\"" + days + "\",\"description\":\"" + name + "说明\",\"quanZhong\":\"" + weight + "\"}";
    }

    /** The goods that the backend sells. */
    private void goods(String... rows) throws IOException {
        // Replaces the backend's goods.json with the rows joined into one JSON array, so calling
        // it with no rows writes [].
        Files.write(new File(host.backendData, "goods.json").toPath(), ("[" + String.join(",", rows) + "]").getBytes(StandardCharsets.UTF_8));
    }

    /** Opens the channel chooser for the chosen plan and taps a channel. */
    private void pay(int channel) {
        host.click(host.top().findViewById(R.id.openmember));
        // The channel button is found through host.find rather than the top activity, since the
        // chooser is shown in its own window.
        host.click(host.find(channel));
    }

    /**
     * Cards are numbered 1 to 3 and their views are named by that suffix, so each id is looked up
     * by name.
     */
    private String plan(int i) {
        String n = String.valueOf(i);
        return text(id("pricetext" + n)) + " " + text(id("pricedatetext" + n)) + " " + text(id("datetiem" + n)) + " "
                + text(id("texttime" + n)) + " " + text(id("description" + n));
    }

    private int id(String name) {
        // getIdentifier resolves a view id from its name at run time and returns 0 when no such id
        // exists.
        return host.app.getResources().getIdentifier(name, "id", host.app.getPackageName());
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }
}
