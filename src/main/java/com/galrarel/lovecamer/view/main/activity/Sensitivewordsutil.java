/*
 * Decides whether a text contains a sensitive word and reports the outcome through
 * OnClickListeners. The exact text is first looked up in the cached list under heguiwordlist. A
 * hit is reported at once from that verdict, while checkMingganCi is still sent with a cached
 * marker in isXuyao and its reply is only logged. A miss sends the request marked as needing a
 * check, stores the parsed verdict with addheguici, then calls onOk or onOkmgci; a request error
 * calls onclose.
 */
package com.galrarel.lovecamer.view.main.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

public class Sensitivewordsutil {

    public static void getmingancistate(Activity activity,String words, OnClickListeners onClickListeners){

        // A non-null result means this exact text, compared with equals, already has a cached
        // verdict.
        if (ishegui(words)!=null) {
            // already checked locally: report the cached result without a server check
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userToken", SharedUtil.getString("userID"));
            jsonObject.put("words", words);
            if (ishegui(words).ismingan){
                jsonObject.put("isXuyao", "否-mg");
                onClickListeners.onOkmgci(ishegui(words).getWordminganci());
            }else{
                jsonObject.put("isXuyao", "否-bmg");
                onClickListeners.onOk();
            }
            Log.d("print", ">>>>---否--------不检测-->"+words);
            // The listener has already been called, so this reply only reaches the log, and errors
            // are printed but never passed to the caller.
            Getmtdate.getmktdate("/Apis/Aihuihua/checkMingganCi", jsonObject.toString(), new Getmtdate.OndateListener() {
                @Override
                public void onCompleted() {

                }
                @Override
                public void onError(Throwable e) {
                    System.out.println(e);
                }

                @Override
                public void onNext(String s) {
                    Log.d("print", this.getClass().getSimpleName() + ">>>>---否---------->" + s);
                }

            });

        }else{

            //jiance
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userToken", SharedUtil.getString("userID"));
            jsonObject.put("words", words);
            jsonObject.put("isXuyao", "是");
            Getmtdate.getmktdate("/Apis/Aihuihua/checkMingganCi", jsonObject.toString(), new Getmtdate.OndateListener() {
                @Override
                public void onCompleted() {
                }
                @Override
                public void onError(Throwable e) {
                    System.out.println(e);
                    onClickListeners.onclose();
                    Toast.makeText(activity, "您的网络权限设置有误或联网异常，您可更换网络后再试，如有问题可联系客服邮箱", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(String s) {
                    Minganentity minganentity= new Gson().fromJson(s,Minganentity.class);
                    Log.d("print", this.getClass().getSimpleName() + ">>>>---是---------->" + minganentity.toString());
                    // Null or empty mingganWord means not flagged; e.g. a reply without a
                    // mingganWord key caches (words, false, "") and calls onOk.
                    if (
                            TextUtils.isEmpty(minganentity.getMingganWord())
                    ){//不是敏感词
                        addheguici(new Heiguilistentity.Minganci(words,false, ""));
                        onClickListeners.onOk();
                    }else{//是敏感词
                        addheguici(new Heiguilistentity.Minganci(words,true, minganentity.getMingganWord()));
                        onClickListeners.onOkmgci(minganentity.getMingganWord());
                    }
                }

            });
        }
    }

   /**
    * Each check made by getmingancistate ends in one of these three calls.
    */
   public interface OnClickListeners{
        void onclose();
        void onOk();
        void onOkmgci(String mgword);
    }

    /**
     * Parses the stored list and returns the first entry whose word equals s, or null when the
     * preference is null or nothing matches.
     */
    public static Heiguilistentity.Minganci ishegui(String s) {
        List<Heiguilistentity.Minganci> list=new ArrayList<>();
        String data = SharedUtil.getString("heguiwordlist");
        if (data!=null){
            list= new Gson().fromJson(data,Heiguilistentity.class).getList();
        }
        for (Heiguilistentity.Minganci l:list
        ) {
            if (l.getWord().equals(s))
                return l;
        }
        return null;
    }

    /**
     * Appends s and writes the whole list back as JSON; it does not look for an existing entry
     * with the same word, so the caller adds only after a cache miss.
     */
    public static void addheguici(Heiguilistentity.Minganci s) {
        List<Heiguilistentity.Minganci> list=new ArrayList<>();
        String data = SharedUtil.getString("heguiwordlist");
        if (data!=null){
            list= new Gson().fromJson(data,Heiguilistentity.class).getList();
        }
        list.add(s);
        Heiguilistentity heiguilistentity=new Heiguilistentity();
        heiguilistentity.setList(list);
        SharedUtil.putString("heguiwordlist", new Gson().toJson(heiguilistentity));
    }
}
