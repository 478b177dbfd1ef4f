/*
 * Fetches settings and status from the server through Getmtdate.getmktdate and keeps the results
 * in SharedUtil for other code to read. getadsys stores the raw reply, two limits parsed from it
 * and a once-per-day reset of two counters. gettimeisshow decides from the stored "318" settings,
 * today's weekday and the current time whether to return true. getblacklist sends device
 * identifiers, stores the "heimindan" flag and then calls the caller back.
 */
package com.galrarel.lovecamer.adutil;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galrarel.lovecamer.AppContext;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Adsystiementity;
import com.galrarel.lovecamer.entity.Timeentity;
import com.galrarel.lovecamer.entity.Whitenameentity;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.my.login.LoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdUtils {


    public static void getadsys() {

        JSONObject objc = new JSONObject();
        objc.put("joinType", AppContext.getContext().getString(R.string.joinType));
        objc.put("qudao", SharedUtil.getString("appStore"));

        String ciphertext = objc.toString();

        Getmtdate.getmktdate("/Publicapi/User/getAdsetData70", ciphertext, new Getmtdate.OndateListener() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                System.out.println(e);
            }

            @Override
            public void onNext(String result) {
                // The raw reply is saved before it is parsed back from storage, so a reply that
                // Gson cannot parse still replaces the previous "getAdsetData70" value.
                SharedUtil.putString("getAdsetData70", result);
                Gson gson = new Gson();

                Adsystiementity object1 = gson.fromJson(SharedUtil.getString("getAdsetData70"), Adsystiementity.class);
                // Both limits arrive as strings; Integer.parseInt throws on a null or non-numeric
                // value, which stops this handler before any later key is written.
                int n = Integer.parseInt(object1.getInfo().getSumLimitNum());
                SharedUtil.putInt("advodie", n);
                n = Integer.parseInt(object1.getInfo().getDayLimit());
                SharedUtil.putInt("advodiemax", n);

                // 每天第一次请求时重置当天的广告计数
                String currentTime = new SimpleDateFormat("MMdd").format(new Date());
                // Only month and day are compared, e.g. "0315"; when the saved stamp differs, the
                // new stamp is saved and both usage counters go back to 0.
                String dta = SharedUtil.getString("newdatesad");
                if (!(currentTime.equals(dta))) {
                    SharedUtil.putString("newdatesad", currentTime);
                    SharedUtil.putInt("advodieuse", 0);
                    SharedUtil.putInt("advodieusesun", 0);
                }
            }
        });
    }


    /**
     * Returns true when the "318" flag is off; otherwise the JSON in "318str" decides, and a
     * missing string makes Gson return null so the getJzdate call throws.
     */
    public static boolean gettimeisshow() {
        if (!SharedUtil.getBoolean("318")) {
            return true;
        } else {
            String aaa = SharedUtil.getString("318str");
            Calendar calendar = Calendar.getInstance();
            // Calendar numbers Sunday 1 to Saturday 7; subtracting 1 and mapping 0 to 7 gives
            // Monday 1 through Sunday 7, so a Sunday becomes 7 and a Wednesday 3.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (0 == dayOfWeek) {
                dayOfWeek = 7;
            }

            boolean isError = false;

            Gson gson = new Gson();
            Timeentity entity = gson.fromJson(aaa, Timeentity.class);
            List<Timeentity.JzdateBean> dat = entity.getJzdate();

            for (Timeentity.JzdateBean data : dat) {
                if (data.getXq() == dayOfWeek) {
                    long aaaadfa = calendar.getTimeInMillis();
                    String date1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    long sa;
                    long sa1;
                    try {
                        // Both times are joined to today's date and parsed at minute precision; a
                        // failed parse marks isError and moves on to any later entry for the same
                        // weekday.
                        sa = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date1 + " " + data.getKs() + ":00").getTime();
                        sa1 = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date1 + " " + data.getJs() + ":00").getTime();
                    } catch (ParseException e) {
                        isError = true;
                        e.printStackTrace();
                        continue;
                    }
                    // The first entry for today that parses decides, bounds included: with 09:00
                    // to 18:00, 12:00 returns false and 18:00:30 returns true.
                    if (aaaadfa > sa1 || aaaadfa < sa) {
                        return true;
                    } else {
                        return false;
                    }
                }

            }
            // Reached only when no entry for today parsed: false if any failed to parse, true if
            // today has no entry at all.
            if (isError) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Sends joinType "607", the stored phone number when one exists, the IP, OAID and
     * LoginActivity.getPesudoUniqueID; onOk runs on error too, leaving "heimindan" unchanged
     * there.
     */
    public static void getblacklist(LoginActivity.OnClickusersListeners onClickusersListeners) {
        JSONObject objc = new JSONObject();
        objc.put("joinType", "607");
        if (SharedUtil.getString("phonenumber") != null) {
            objc.put("phoneValue", SharedUtil.getString("phonenumber"));
        }
        objc.put("ipValue", SharedUtil.getString("ip"));
        objc.put("shebeiNoValue", LoginActivity.getPesudoUniqueID());
        objc.put("oaidValue", SharedUtil.getString("OAID"));
        String ciphertext = objc.toString();

        Getmtdate.getmktdate("/Publicapi/Ad/getAd_H_b", ciphertext, new Getmtdate.OndateListener() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                System.out.println(e);
                onClickusersListeners.onOk();
            }

            @Override
            public void onNext(String result) {
                Gson gson = new Gson();
                Log.d("print", getClass().getSimpleName() + ">>>>----responses--------->" + result);
                Whitenameentity object1 = gson.fromJson(result, Whitenameentity.class);
                //-----这里判断是否激活黑名单
                if (object1.getHcode() == 1) {
                    if (object1.getBcode() == 1) {
                        //白名单用户
                        SharedUtil.putBoolean("heimindan", false);
                    } else {
                        SharedUtil.putBoolean("heimindan", true);
                    }
                } else {
                    SharedUtil.putBoolean("heimindan", false);
                }
                onClickusersListeners.onOk();
            }
        });
    }
}
