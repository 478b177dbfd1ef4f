/*
 * Assembles the plain text shown with the camera watermark template named by the stored
 * 'dqsyweark' key, reading every toggle and value from SharedUtil. updeteviewtext is the entry
 * point. It joins the address, weather and notes fragments for whichever toggles are on, then
 * switches on the template key and appends the output of one per-template builder. Most builders
 * follow one shape: a 'wksetck…' boolean gates a field, and the matching 'updatewk…' string is
 * appended when it is not null, with no separator between fragments. Several builders also store a
 * default title in SharedUtil on first read, so calling them changes shared state.
 */
package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import com.galrarel.lovecamer.utils.SharedUtil;

/**
 * Holds no fields, so nothing is cached between calls; each result is recomputed from SharedUtil,
 * and a changed key shows up on the next call.
 */
public class WatermackViewtext {

    /**
     * Text for the 基础通用-1 template: weather, then notes. updeteviewtext's prefix already holds
     * them, so it does not append this.
     */
    public  static  String getbtwkviewa1text(){
        // Fragments are joined with no separator. With both toggles on, 'updatewkweather' holding
        // "多云" and getString returning null for 'noteslist', the result is "多云备注".
        StringBuffer strbuff=new StringBuffer();
        // Only this toggle decides whether any weather text appears; the two keys inside it only
        // pick which stored text is used.
        if(SharedUtil.getBoolean("wksetckweather")){
            //天气开启
            if(SharedUtil.getString("updatewkweather")!=null){
                // An edited value under 'updatewkweather' wins over 'weather'. The fallback is
                // appended as read, and StringBuffer.append turns a null String into the four
                // characters "null".
                strbuff.append(SharedUtil.getString("updatewkweather"));
            }else{
                //获取当前的天气状态
                strbuff.append(SharedUtil.getString("weather"));
            }
        }
        // The notes toggle is independent of weather, so either, both or neither fragment can
        // appear, and weather always comes first when both do.
        if(SharedUtil.getBoolean("wksetcknotes")){
            //备注开启
            String src=SharedUtil.getString("noteslist");
            if(src!=null){
                strbuff.append(src);
            }else{
                // With notes on but no stored note, a fixed placeholder is shown instead of
                // nothing. This differs from the template fields further down, which add no text
                // when their value is null.
                strbuff.append("备注");
            }
        }
        return strbuff.toString();
    }

    /**
     * Builds address, weather and notes in the same order and with the same fallbacks as the
     * prefix that updeteviewtext builds, step for step.
     */
    public static String getbtwkviewa2text(){
        StringBuffer strbuff=new StringBuffer();
        // The text from Editwatermarkb1Activity.getaddresnew() is appended whenever the toggle is
        // on, with no null check in this method.
        if(SharedUtil.getBoolean("wksetckaddress")) {
            //地址开启
            strbuff.append( Editwatermarkb1Activity.getaddresnew());
        }
        // Weather follows the same override-then-fallback rule as getbtwkviewa1text:
        // 'updatewkweather' first, 'weather' otherwise.
        if(SharedUtil.getBoolean("wksetckweather")){
            //天气开启
            if(SharedUtil.getString("updatewkweather")!=null){
                strbuff.append(SharedUtil.getString("updatewkweather"));
            }else{
                //获取当前的天气状态
                strbuff.append(SharedUtil.getString("weather"));
            }
        }
        // Notes fall back to the same placeholder as in getbtwkviewa1text when 'noteslist' yields
        // null.
        if(SharedUtil.getBoolean("wksetcknotes")){
            //备注开启
            String src=SharedUtil.getString("noteslist");
            if(src!=null){
                strbuff.append(src);
            }else{
                strbuff.append("备注");
            }
        }
        return strbuff.toString();
    }

    /**
     * Appends only a title read from 'updatewktitla3', and only when the title toggle is on. When
     * that key yields null, no default is stored, so the result is an empty string.
     */
    public static String getbtwkviewa3text(){
        StringBuffer strbuff=new StringBuffer();
        // The 'wksetcktitle' toggle is shared by every builder here that shows a title, while each
        // template reads its own title key. Turning it off therefore hides the title on all of
        // those templates at once.
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitla3")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitla3"));
            }
        }
        
        return strbuff.toString();
    }

    /**
     * Returns an empty string, so template 基础通用-4 shows only the address, weather and notes
     * prefix.
     */
    public static String getbtwkviewa4text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string; 基础通用-5 therefore shows only the shared prefix.
     */
    public static String getbtwkviewa5text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Shows one field gated by 'wksetckjnr'. Unlike most fields in this class, it never drops out
     * for a missing value, because a default is stored first.
     */
    public static String getbtwkviewa6text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetckjnr")){
            // Storing the default before the read guarantees a non-null append. It also writes
            // "结婚" into 'updatewkjnr', so later calls and any other reader of that key see it
            // until it is overwritten.
            if(SharedUtil.getString("updatewkjnr")==null) {
                SharedUtil.putString("updatewkjnr","结婚");
            }
            strbuff.append( SharedUtil.getString("updatewkjnr"));
        }
        return strbuff.toString();
    }

    /**
     * Returns an empty string; 基础通用-7 shows only the prefix.
     */
    public static  String getbtwkviewa7text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string. Through the fall-through in updeteviewtext it serves 基础通用-8, -9 and
     * -10, so those three templates show only the prefix.
     */
    public static String getbtwkviewa8text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string, so 考勤打卡-1 shows the address, weather and notes prefix and nothing
     * else.
     */
    public static String getbtwkviewb1text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string; 考勤打卡-2 shows only the prefix.
     */
    public static String getbtwkviewb2text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string; 考勤打卡-3 shows only the prefix.
     */
    public static String getbtwkviewb3text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string; 考勤打卡-4 shows only the prefix.
     */
    public static String getbtwkviewb4text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string; 考勤打卡-5 shows only the prefix.
     */
    public static String getbtwkviewb5text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string; 考勤打卡-6 shows only the prefix.
     */
    public static String getbtwkviewb6text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string; 考勤打卡-7 shows only the prefix.
     */
    public static  String getbtwkviewb7text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Returns an empty string; 考勤打卡-8 shows only the prefix.
     */
    public static String getbtwkviewb8text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Appends up to five fields in a fixed order: 'updatewksgqy', the title from 'updatewktitlc1',
     * then 'updatewksgnr', 'updatewksgzrr' and 'updatewksgdw'. Only the title key belongs to this
     * template alone. The other four are read by getbtwkviewc2text and the similar builders below,
     * so one stored value shows on all of them.
     */
    public static String getbtwkviewc1text(){
        StringBuffer strbuff=new StringBuffer();
        //施工人员，施工内容，施工时间，施工负责人，施工单位
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            // A field appears only when its toggle is on and getString returns non-null. An
            // enabled field with nothing stored adds no text and no placeholder.
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        // The title sits second, after 'updatewksgqy'. If that first field is present, the title
        // starts right after its last character with no gap.
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc1")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc1"));
            }
        }
        // 'updatewksgnr' is read by builders for 工程建筑, 物业管理 and 施工装修 templates, so text stored
        // once appears on every one of those templates whose toggle is on.
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        // 'updatewksgzrr' is likewise a shared key. Both this field and the one above keep their
        // relative order in every builder that reads them.
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        // 'updatewksgdw' closes the string here. getbtwkviewd12text and getbtwkviewd13text leave
        // this field out.
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same five fields and the same order as getbtwkviewc1text; only the title key differs, being
     * 'updatewktitlc2'.
     */
    public static String getbtwkviewc2text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc2")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc2"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same layout as getbtwkviewc1text, with the title from 'updatewktitlc3'. getbtwkviewd4text
     * reads that key as well, so editing it changes both 工程建筑-3 and 物业管理-4.
     */
    public static String getbtwkviewc3text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc3")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc3"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Three fields: the title from 'updatewktitlc4', then 'updatewkhyrs' and 'updatewkhydw'. None
     * of the shared construction keys are read. 'updatewktitlc4' is also the only field of
     * getbtwkviewd9text.
     */
    public static String getbtwkviewc4text(){
        StringBuffer strbuff=new StringBuffer();
        //会议主题，会议人数，会议时间
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc4")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc4"));
            }
        }
        // 'updatewkhyrs' is shared with getbtwkviewd1text and getbtwkviewd8text, so a stored value
        // appears on those templates too.
        if(SharedUtil.getBoolean("wksetckhyrs")) {
            if(SharedUtil.getString("updatewkhyrs")!=null) {
                strbuff.append( SharedUtil.getString("updatewkhyrs"));
            }
        }
        if(SharedUtil.getBoolean("wksetckhydw")) {
            if(SharedUtil.getString("updatewkhydw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkhydw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same five-field layout as getbtwkviewc1text, with the title taken from 'updatewktitlc5'.
     */
    public static String getbtwkviewc5text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc5")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc5"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same five-field layout, with the title taken from 'updatewktitlc6'.
     */
    public static String getbtwkviewc6text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc6")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc6"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same five-field layout, with the title taken from 'updatewktitlc7'.
     */
    public static  String getbtwkviewc7text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc7")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc7"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same five-field layout, with the title taken from 'updatewktitlc8'.
     */
    public static String getbtwkviewc8text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc8")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc8"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Returns an empty string; 工程建筑-9 shows only the prefix.
     */
    public static String getbtwkviewc9text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Same five-field layout as getbtwkviewc1text, with the title taken from 'updatewktitlc10'.
     */
    public static String getbtwkviewc10text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc10")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc10"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Returns an empty string; 工程建筑-11 shows only the prefix.
     */
    public static String getbtwkviewc11text(){
        StringBuffer strbuff=new StringBuffer();

        return strbuff.toString();
    }

    /**
     * Same five-field layout, with the title taken from 'updatewktitlc12'.
     */
    public static String getbtwkviewc12text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc12")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc12"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * The title from 'updatewktitld1' comes first here, followed by 'updatewkhyzt', 'updatewkhyrs'
     * and 'updatewksgnr'. 'updatewksgqy' is not read.
     */
    public static String getbtwkviewd1text(){
        StringBuffer strbuff=new StringBuffer();
        //会议主题，会议人数，会议时间，会议内容
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld1")!=null) {
                strbuff.append( SharedUtil.getString("updatewktitld1"));
            }
        }
        // 'updatewkhyzt' is the same key getbtwkviewd8text reads, so both templates show the same
        // stored value.
        if(SharedUtil.getBoolean("wksetckhyzt")) {
            if(SharedUtil.getString("updatewkhyzt")!=null) {
                strbuff.append(SharedUtil.getString("updatewkhyzt"));
            }
        }
        if(SharedUtil.getBoolean("wksetckhyrs")) {
            if(SharedUtil.getString("updatewkhyrs")!=null) {
                strbuff.append( SharedUtil.getString("updatewkhyrs"));
            }
        }
        // This template appends the shared 'updatewksgnr' key, so text stored for the construction
        // templates shows here as well.
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append( SharedUtil.getString("updatewksgnr"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same field order as getbtwkviewc1text, with the title read from 'updatewktitld2'.
     */
    public static String getbtwkviewd2text(){
        StringBuffer strbuff=new StringBuffer();
        //施工人员，施工内容，施工时间，施工负责人，施工单位
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld2")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitld2"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same field order as getbtwkviewc1text, with the title read from 'updatewktitld3'.
     */
    public static String getbtwkviewd3text(){
        StringBuffer strbuff=new StringBuffer();
        //施工人员，施工内容，施工时间，施工负责人，施工单位
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld3")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitld3"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same layout again, but the title is read from 'updatewktitlc3', the key getbtwkviewc3text
     * uses, rather than a d-prefixed key. Changing that title for one template changes it for the
     * other.
     */
    public static String getbtwkviewd4text(){
        StringBuffer strbuff=new StringBuffer();
        //施工人员，施工内容，施工时间，施工负责人，施工单位
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc3")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc3"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same field order as getbtwkviewc1text, with the title read from 'updatewktitld5'.
     */
    public static String getbtwkviewd5text(){
        StringBuffer strbuff=new StringBuffer();
        //施工人员，施工内容，施工时间，施工负责人，施工单位
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld5")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitld5"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Shows only its title, from 'updatewktitld6'. The result is empty when the toggle is off or
     * nothing is stored.
     */
    public static String getbtwkviewd6text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld6")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitld6"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Shows only its title, from 'updatewktitld7'. The result is empty when the toggle is off or
     * nothing is stored.
     */
    public static String getbtwkviewd7text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld7")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitld7"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Title from 'updatewktitld8', then 'updatewkhyzt', 'updatewkhyrs' and 'updatewkhydw' in that
     * order. Each needs its own toggle.
     */
    public static String getbtwkviewd8text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld8")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitld8"));
            }
        }
        if(SharedUtil.getBoolean("wksetckhyzt")) {
            if(SharedUtil.getString("updatewkhyzt")!=null) {
                strbuff.append( SharedUtil.getString("updatewkhyzt"));
            }
        }
        if(SharedUtil.getBoolean("wksetckhyrs")) {
            if(SharedUtil.getString("updatewkhyrs")!=null) {
                strbuff.append(SharedUtil.getString("updatewkhyrs"));
            }
        }
        if(SharedUtil.getBoolean("wksetckhydw")) {
            if(SharedUtil.getString("updatewkhydw")!=null) {
                strbuff.append( SharedUtil.getString("updatewkhydw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Shows only a title, read from 'updatewktitlc4', which is also the title key of
     * getbtwkviewc4text.
     */
    public static String getbtwkviewd9text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlc4")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlc4"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same field order as getbtwkviewc1text, with the title read from 'updatewktitld10'.
     */
    public static String getbtwkviewd10text(){
        StringBuffer strbuff=new StringBuffer();
        //施工人员，施工内容，施工时间，施工负责人，施工单位
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld10")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitld10"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same field order as getbtwkviewc1text, with the title read from 'updatewktitld11'.
     */
    public static String getbtwkviewd11text(){
        StringBuffer strbuff=new StringBuffer();
        //施工人员，施工内容，施工时间，施工负责人，施工单位
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld11")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitld11"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Starts like getbtwkviewc1text, with the title from 'updatewktitld12', but stops after
     * 'updatewksgzrr' and never appends 'updatewksgdw'.
     */
    public static String getbtwkviewd12text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitld12")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitld12"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Serves 物业管理-13, -14 and -15. The shared 'updatewksgqy', 'updatewksgnr' and 'updatewksgzrr'
     * fields surround a title chosen by template. Like getbtwkviewd12text, it has no
     * 'updatewksgdw' field.
     */
    public static String getbtwkviewd13text() {
        StringBuffer strbuff = new StringBuffer();
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            if (SharedUtil.getString("updatewksgqy") != null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if (SharedUtil.getBoolean("wksetcktitle")) {
            // Each check reads 'dqsyweark' again and calls contains on it, so that key needs a
            // value here. For the three keys routed in, exactly one check matches, because none of
            // the three substrings contains another.
            if (SharedUtil.getString("dqsyweark").contains("物业管理-13")) {
                // On the first call for 物业管理-13, this stores and shows "安全管理". A later edit of
                // 'updatewktitld13' replaces it, because the default is written only while the key
                // yields null.
                if (SharedUtil.getString("updatewktitld13") == null) {
                    SharedUtil.putString("updatewktitld13", "安全管理");
                }
                strbuff.append(SharedUtil.getString("updatewktitld13"));
            }
            // The same store-then-append rule applies for 物业管理-14, with its own key and default,
            // so an edited -13 title never appears on the -14 template.
            if (SharedUtil.getString("dqsyweark").contains("物业管理-14")) {
                if (SharedUtil.getString("updatewktitld14") == null) {
                    SharedUtil.putString("updatewktitld14", "执勤巡逻");
                }
                strbuff.append(SharedUtil.getString("updatewktitld14"));
            }
            if (SharedUtil.getString("dqsyweark").contains("物业管理-15")) {
                if (SharedUtil.getString("updatewktitld15") == null) {
                    SharedUtil.putString("updatewktitld15", "物业管理");
                }
                strbuff.append(SharedUtil.getString("updatewktitld15"));
            }
        }
        // The shared fields resume after the title block, whichever of the three title blocks ran.
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            if (SharedUtil.getString("updatewksgnr") != null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            if (SharedUtil.getString("updatewksgzrr") != null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }

        return strbuff.toString();
    }

    /**
     * Returns an empty string; 施工装修-1 shows only the prefix.
     */
    public static String getbtwkviewf1text(){
        StringBuffer strbuff=new StringBuffer();

        
        return strbuff.toString();
    }

    /**
     * Returns an empty string; 施工装修-2 shows only the prefix.
     */
    public static String getbtwkviewf2text(){
        StringBuffer strbuff=new StringBuffer();

        
        return strbuff.toString();
    }

    /**
     * Two fields: the title from 'updatewktitlf3', then the shared 'updatewksgdw'.
     */
    public static String getbtwkviewf3text(){
        StringBuffer strbuff=new StringBuffer();

        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlf3")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlf3"));
            }

        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Serves 施工装修-4 and -7 to -11. It appends 'updatewksgqy', a title chosen by template key,
     * 'updatewksgnr' and 'updatewksgdw'. It does not read 'updatewksgzrr'.
     */
    public static String getbtwkviewf4text(){
        StringBuffer strbuff=new StringBuffer();

        if(SharedUtil.getBoolean("wksetcksgqy")) {
            if(SharedUtil.getString("updatewksgqy")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgqy"));
            }
        }
        if(SharedUtil.getBoolean("wksetcktitle")) {
            // None of the six checked substrings contains another, so for each key routed here
            // exactly one title block runs. For example, 施工装修-8 with 'updatewktitlf8' null stores
            // "客厅" and appends it.
            if(SharedUtil.getString("dqsyweark").contains("施工装修-4")) {
                // The default is written only when the key yields null, so a title the user has
                // stored is kept and shown unchanged.
                if (SharedUtil.getString("updatewktitlf4")==null) {
                    SharedUtil.putString("updatewktitlf4","施工进度");
                }
                strbuff.append(SharedUtil.getString("updatewktitlf4"));
            }
            if(SharedUtil.getString("dqsyweark").contains("施工装修-7")) {
                if (SharedUtil.getString("updatewktitlf7")==null) {
                    SharedUtil.putString("updatewktitlf7","厨房");
                }
                strbuff.append(SharedUtil.getString("updatewktitlf7"));
            }
            if(SharedUtil.getString("dqsyweark").contains("施工装修-8")) {
                if (SharedUtil.getString("updatewktitlf8")==null) {
                    SharedUtil.putString("updatewktitlf8","客厅");
                }
                strbuff.append(SharedUtil.getString("updatewktitlf8"));
            }
            if(SharedUtil.getString("dqsyweark").contains("施工装修-9")) {
                if (SharedUtil.getString("updatewktitlf9")==null) {
                    SharedUtil.putString("updatewktitlf9","卫生间");
                }
                strbuff.append(SharedUtil.getString("updatewktitlf9"));
            }
            if(SharedUtil.getString("dqsyweark").contains("施工装修-10")) {
                if (SharedUtil.getString("updatewktitlf10")==null) {
                    SharedUtil.putString("updatewktitlf10","主卧");
                }
                strbuff.append(SharedUtil.getString("updatewktitlf10"));
            }
            if(SharedUtil.getString("dqsyweark").contains("施工装修-11")) {
                if (SharedUtil.getString("updatewktitlf11")==null) {
                    SharedUtil.putString("updatewktitlf11","次卧");
                }
                strbuff.append(SharedUtil.getString("updatewktitlf11"));
            }
        }
        // Content and unit follow the title in every case, so they line up the same way across all
        // six templates.
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgdw")) {
            if(SharedUtil.getString("updatewksgdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Three fields are read here: the title from 'updatewktitlf5', 'updatewksgnr' and
     * 'updatewksgzrr'. 'updatewksgqy' and 'updatewksgdw' are not read.
     */
    public static String getbtwkviewf5text(){
        StringBuffer strbuff=new StringBuffer();
        //施工人员，施工内容，施工时间，施工负责人，施工单位
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlf5")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlf5"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgnr")) {
            if(SharedUtil.getString("updatewksgnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Title from 'updatewktitlf6', then 'updatewkclmc', then 'updatewksgzrr'. 'updatewkclmc' is
     * read by no other builder in this class.
     */
    public static String getbtwkviewf6text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlf6")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlf6"));
            }
        }
        if(SharedUtil.getBoolean("wksetckclmc")) {
            if(SharedUtil.getString("updatewkclmc")!=null) {
                strbuff.append(SharedUtil.getString("updatewkclmc"));
            }
        }
        if(SharedUtil.getBoolean("wksetcksgzrr")) {
            if(SharedUtil.getString("updatewksgzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewksgzrr"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Title from 'updatewktitlg1', then 'updatewkfwzrr', 'updatewkfwdw' and 'updatewkqsry'. It
     * does not read 'updatewkfwnr', and 'updatewkqsry' appears in no other builder.
     */
    public static String getbtwkviewg1text(){
        StringBuffer strbuff=new StringBuffer();
        //服务主题，服务内容，服务负责人，服务单位，签收人员
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlg1")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlg1"));
            }
        }
        // 'updatewkfwzrr' and 'updatewkfwdw' are shared with the other 家政服务 builders and many 物流运输
        // builders, so one stored value can appear across both groups.
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        if(SharedUtil.getBoolean("wksetckqsry")) {
            if(SharedUtil.getString("updatewkqsry")!=null) {
                strbuff.append(SharedUtil.getString("updatewkqsry"));
            }
        }
        return strbuff.toString();
    }

    /**
     * The body is identical to getbtwkviewg4text and getbtwkviewg5text: a title picked by template
     * key, then 'updatewkfwnr', 'updatewkfwzrr' and 'updatewkfwdw'. updeteviewtext sends only
     * 家政服务-2 here, so only the first title block matches.
     */
    public static String getbtwkviewg2text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            // With 'dqsyweark' holding "家政服务-2" and 'updatewktitlg2' null, this stores "家政服务记录"
            // and appends it. The -4 and -5 blocks do not match and write nothing.
            if(SharedUtil.getString("dqsyweark").contains("家政服务-2")) {
                if(SharedUtil.getString("updatewktitlg2")==null) {
                    SharedUtil.putString("updatewktitlg2","家政服务记录");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg2"));
            }
            if(SharedUtil.getString("dqsyweark").contains("家政服务-4")) {
                if(SharedUtil.getString("updatewktitlg4")==null) {
                    SharedUtil.putString("updatewktitlg4","电器清洁");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg4"));
            }
            if(SharedUtil.getString("dqsyweark").contains("家政服务-5")) {
                if(SharedUtil.getString("updatewktitlg5")==null) {
                    SharedUtil.putString("updatewktitlg5","家庭电器维修");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg5"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwnr")) {
            if(SharedUtil.getString("updatewkfwnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Title from 'updatewktitlg3', then 'updatewkfwzrr' and 'updatewkfwdw'. No default is stored,
     * so a missing title leaves just the two service fields.
     */
    public static String getbtwkviewg3text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlg3")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlg3"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }

        return strbuff.toString();
    }

    /**
     * Reached for 家政服务-4, so only the second block, keyed 'updatewktitlg4', appends. Defaults are
     * written only for the block that matches.
     */
    public static String getbtwkviewg4text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("dqsyweark").contains("家政服务-2")) {
                if(SharedUtil.getString("updatewktitlg2")==null) {
                    SharedUtil.putString("updatewktitlg2","家政服务记录");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg2"));
            }
            if(SharedUtil.getString("dqsyweark").contains("家政服务-4")) {
                if(SharedUtil.getString("updatewktitlg4")==null) {
                    SharedUtil.putString("updatewktitlg4","电器清洁");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg4"));
            }
            if(SharedUtil.getString("dqsyweark").contains("家政服务-5")) {
                if(SharedUtil.getString("updatewktitlg5")==null) {
                    SharedUtil.putString("updatewktitlg5","家庭电器维修");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg5"));
            }
        }

        if(SharedUtil.getBoolean("wksetckfwnr")) {
            if(SharedUtil.getString("updatewkfwnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Reached for 家政服务-5, so only the third block matches. It stores "家庭电器维修" under
     * 'updatewktitlg5' the first time that key yields null.
     */
    public static String getbtwkviewg5text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("dqsyweark").contains("家政服务-2")) {
                if(SharedUtil.getString("updatewktitlg2")==null) {
                    SharedUtil.putString("updatewktitlg2","家政服务记录");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg2"));
            }
            if(SharedUtil.getString("dqsyweark").contains("家政服务-4")) {
                if(SharedUtil.getString("updatewktitlg4")==null) {
                    SharedUtil.putString("updatewktitlg4","电器清洁");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg4"));
            }
            if(SharedUtil.getString("dqsyweark").contains("家政服务-5")) {
                if(SharedUtil.getString("updatewktitlg5")==null) {
                    SharedUtil.putString("updatewktitlg5","家庭电器维修");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg5"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwnr")) {
            if(SharedUtil.getString("updatewkfwnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same three-field layout as getbtwkviewg3text, with the title from 'updatewktitlg6'.
     */
    public static String getbtwkviewg6text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlg6")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlg6"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Serves 家政服务-7, -8 and -9. It picks the title from 'updatewktitlg7', 'updatewktitlg8' or
     * 'updatewktitlg9', each with its own default, then appends 'updatewkfwnr', 'updatewkfwzrr'
     * and 'updatewkfwdw'.
     */
    public static String getbtwkviewg7text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            // On the first call for 家政服务-9 with no stored title, this writes "日常维护" to
            // 'updatewktitlg9' and appends it. The -7 and -8 blocks are skipped.
            if(SharedUtil.getString("dqsyweark").contains("家政服务-7")) {
                if(SharedUtil.getString("updatewktitlg7")==null) {
                    SharedUtil.putString("updatewktitlg7","日常保洁");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg7"));
            }
            if(SharedUtil.getString("dqsyweark").contains("家政服务-8")) {
                if(SharedUtil.getString("updatewktitlg8")==null) {
                    SharedUtil.putString("updatewktitlg8","日常清洁");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg8"));
            }
            if(SharedUtil.getString("dqsyweark").contains("家政服务-9")) {
                if(SharedUtil.getString("updatewktitlg9")==null) {
                    SharedUtil.putString("updatewktitlg9","日常维护");
                }
                strbuff.append(SharedUtil.getString("updatewktitlg9"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwnr")) {
            if(SharedUtil.getString("updatewkfwnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Title from 'updatewktitlh1', then 'updatewkfwzrr' and 'updatewkfwdw', the same layout as
     * getbtwkviewg3text. No default title is stored.
     */
    public static String getbtwkviewh1text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlh1")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlh1"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same three-field layout, with the title from 'updatewktitlh2'.
     */
    public static String getbtwkviewh2text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlh2")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlh2"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same three-field layout, with the title from 'updatewktitlh3'.
     */
    public static String getbtwkviewh3text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlh3")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlh3"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same three-field layout, with the title from 'updatewktitlh4'.
     */
    public static String getbtwkviewh4text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlh4")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlh4"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        return strbuff.toString();
    }

    /**
     * The longest 物流运输 layout: title, 'updatewkfwzrr', 'updatewkfwdw', then 'updatewkfjnum' and
     * 'updatewkjcwz'. The last two are read by no other builder.
     */
    public static String getbtwkviewh5text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlh5")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlh5"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfjnum")) {
            if(SharedUtil.getString("updatewkfjnum")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfjnum"));
            }
        }

        if(SharedUtil.getBoolean("wksetckjcwz")) {
            if(SharedUtil.getString("updatewkjcwz")!=null) {
                strbuff.append(SharedUtil.getString("updatewkjcwz"));
            }
        }

        return strbuff.toString();
    }

    /**
     * Title from 'updatewktitlh6', then 'updatewkfwzrr' and 'updatewkcarnum'. 'updatewkfwdw' is
     * not read.
     */
    public static String getbtwkviewh6text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlh6")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlh6"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        // 'updatewkcarnum' is read by the builders for 物流运输-6 to -9, so one stored value appears
        // on all four templates when the toggle is on.
        if(SharedUtil.getBoolean("wksetckcarnum")) {
            if(SharedUtil.getString("updatewkcarnum")!=null) {
                strbuff.append(SharedUtil.getString("updatewkcarnum"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Title from 'updatewktitlh7', then 'updatewkfwnr', 'updatewkfwzrr' and 'updatewkcarnum'.
     */
    public static String getbtwkviewh7text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlh7")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlh7"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwnr")) {
            if(SharedUtil.getString("updatewkfwnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckcarnum")) {
            if(SharedUtil.getString("updatewkcarnum")!=null) {
                strbuff.append(SharedUtil.getString("updatewkcarnum"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Title from 'updatewktitlh8', then 'updatewkfwnr', 'updatewkfwdw' and 'updatewkcarnum'. It is
     * the only 物流运输 builder that does not read 'updatewkfwzrr'.
     */
    public static String getbtwkviewh8text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlh8")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlh8"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwnr")) {
            if(SharedUtil.getString("updatewkfwnr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwnr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwdw")) {
            if(SharedUtil.getString("updatewkfwdw")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwdw"));
            }
        }
        if(SharedUtil.getBoolean("wksetckcarnum")) {
            if(SharedUtil.getString("updatewkcarnum")!=null) {
                strbuff.append(SharedUtil.getString("updatewkcarnum"));
            }
        }
        return strbuff.toString();
    }

    /**
     * Same layout as getbtwkviewh6text, with the title from 'updatewktitlh9'.
     */
    public static String getbtwkviewh9text(){
        StringBuffer strbuff=new StringBuffer();
        if(SharedUtil.getBoolean("wksetcktitle")) {
            if(SharedUtil.getString("updatewktitlh9")!=null) {
                strbuff.append(SharedUtil.getString("updatewktitlh9"));
            }
        }
        if(SharedUtil.getBoolean("wksetckfwzrr")) {
            if(SharedUtil.getString("updatewkfwzrr")!=null) {
                strbuff.append(SharedUtil.getString("updatewkfwzrr"));
            }
        }
        if(SharedUtil.getBoolean("wksetckcarnum")) {
            if(SharedUtil.getString("updatewkcarnum")!=null) {
                strbuff.append(SharedUtil.getString("updatewkcarnum"));
            }
        }
        return strbuff.toString();
    }



    /**
     * Returns the full watermark text: the address, weather and notes fragments that are switched
     * on, followed by the template's own fields, all joined without separators.
     */
    public static String updeteviewtext(){
        StringBuffer strbuff=new StringBuffer();

        
        // Address is appended first, so it leads the string whenever it is enabled, and every
        // template field comes after it.
        if(SharedUtil.getBoolean("wksetckaddress")) {
            //地址开启
            strbuff.append(Editwatermarkb1Activity.getaddresnew());
        }



        // Weather comes second and uses the same override-then-fallback keys as getbtwkviewa1text.
        if(SharedUtil.getBoolean("wksetckweather")){
            //天气开启
            if(SharedUtil.getString("updatewkweather")!=null){
                strbuff.append(SharedUtil.getString("updatewkweather"));
            }else{
                //获取当前的天气状态
                strbuff.append(SharedUtil.getString("weather"));
            }
        }


        // Notes come third; with the toggle on and no stored note, the placeholder still appears.
        if(SharedUtil.getBoolean("wksetcknotes")){
            //备注开启
            String src=SharedUtil.getString("noteslist");
            if(src!=null){
                strbuff.append(src);
            }else{
                strbuff.append("备注");
            }

        }

        // The template key is read once and switched on. A switch on a null String throws
        // NullPointerException, so 'dqsyweark' needs a value before this is called.
        String dqsyweark=SharedUtil.getString("dqsyweark");
        // Each case appends one builder's output to the prefix. Case order has no effect on the
        // result, as with 施工装修-4 listed after -6 and 家政服务-3 listed before -2.
        switch (dqsyweark) {
            //基础通用
            // Address, weather and notes, all that these two hold, are in the prefix already.
            case "基础通用-1":
            case "基础通用-2":
                break;
            case "基础通用-3":
                strbuff.append(getbtwkviewa3text());
                break;
            case "基础通用-4":
                strbuff.append(getbtwkviewa4text());
                break;
            case "基础通用-5":
                strbuff.append(getbtwkviewa5text());
                break;
            case "基础通用-6":
                strbuff.append(getbtwkviewa6text());
                break;
            case "基础通用-7":
                strbuff.append(getbtwkviewa7text());
                break;
            // Labels with no statements fall through, so 基础通用-8, -9 and -10 all run
            // getbtwkviewa8text.
            case "基础通用-8":

            case "基础通用-9":

            case "基础通用-10":
                strbuff.append(getbtwkviewa8text());
                break;
            //考勤打卡
            case "考勤打卡-1":
                strbuff.append(getbtwkviewb1text());
                break;
            case "考勤打卡-2":
                strbuff.append(getbtwkviewb2text());
                break;
            case "考勤打卡-3":
                strbuff.append(getbtwkviewb3text());
                break;
            case "考勤打卡-4":
                strbuff.append(getbtwkviewb4text());
                break;
            case "考勤打卡-5":
                strbuff.append(getbtwkviewb5text());
                break;
            case "考勤打卡-6":
                strbuff.append(getbtwkviewb6text());
                break;
            case "考勤打卡-7":
                strbuff.append(getbtwkviewb7text());
                break;
            case "考勤打卡-8":
                strbuff.append(getbtwkviewb8text());
                break;
            //工程建筑
            case "工程建筑-1":
                strbuff.append(getbtwkviewc1text());
                break;
            case "工程建筑-2":
                strbuff.append(getbtwkviewc2text());
                break;
            case "工程建筑-3":
                strbuff.append(getbtwkviewc3text());
                break;
            case "工程建筑-4":
                strbuff.append(getbtwkviewc4text());
                break;
            case "工程建筑-5":
                strbuff.append(getbtwkviewc5text());
                break;
            case "工程建筑-6":
                strbuff.append(getbtwkviewc6text());
                break;
            case "工程建筑-7":
                strbuff.append(getbtwkviewc7text());
                break;
            case "工程建筑-8":
                strbuff.append(getbtwkviewc8text());
                break;
            case "工程建筑-9":
                strbuff.append(getbtwkviewc9text());
                break;
            case "工程建筑-10":
                strbuff.append(getbtwkviewc10text());
                break;
            case "工程建筑-11":
                strbuff.append(getbtwkviewc11text());
                break;
            case "工程建筑-12":
                strbuff.append(getbtwkviewc12text());
                break;
            //物业管理
            case "物业管理-1":
                strbuff.append(getbtwkviewd1text());
                break;
            case "物业管理-2":
                strbuff.append(getbtwkviewd2text());
                break;
            case "物业管理-3":
                strbuff.append(getbtwkviewd3text());
                break;
            case "物业管理-4":
                strbuff.append(getbtwkviewd4text());
                break;
            case "物业管理-5":
                strbuff.append(getbtwkviewd5text());
                break;
            case "物业管理-6":
                strbuff.append(getbtwkviewd6text());
                break;
            case "物业管理-7":
                strbuff.append(getbtwkviewd7text());
                break;
            case "物业管理-8":
                strbuff.append(getbtwkviewd8text());
                break;
            case "物业管理-9":
                strbuff.append(getbtwkviewd9text());
                break;
            case "物业管理-10":
                strbuff.append(getbtwkviewd10text());
                break;
            case "物业管理-11":
                strbuff.append(getbtwkviewd11text());
                break;
            case "物业管理-12":
                strbuff.append(getbtwkviewd12text());
                break;
            // The three keys share getbtwkviewd13text, which reads 'dqsyweark' again to choose
            // among their titles.
            case "物业管理-13":

            case "物业管理-14":

            case "物业管理-15":
                strbuff.append(getbtwkviewd13text());
                break;
            //施工装修
            case "施工装修-1":
                strbuff.append(getbtwkviewf1text());
                break;
            case "施工装修-2":
                strbuff.append(getbtwkviewf2text());
                break;
            case "施工装修-3":
                strbuff.append(getbtwkviewf3text());
                break;
            case "施工装修-5":
                strbuff.append(getbtwkviewf5text());
                break;
            case "施工装修-6":
                strbuff.append(getbtwkviewf6text());
                break;
            // Six keys fall through to getbtwkviewf4text, which tells them apart by substring. A
            // key added to this group also needs its own title block there, or it shows no title.
            case "施工装修-4":

            case "施工装修-7":

            case "施工装修-8":

            case "施工装修-9":

            case "施工装修-10":

            case "施工装修-11":
                strbuff.append(getbtwkviewf4text());
                break;
            //家政服务
            case "家政服务-1":
                strbuff.append(getbtwkviewg1text());
                break;
            case "家政服务-3":
                strbuff.append(getbtwkviewg3text());
                break;
            case "家政服务-2":
                strbuff.append(getbtwkviewg2text());
                break;
            case "家政服务-4":
                strbuff.append(getbtwkviewg4text());
                break;
            case "家政服务-5":
                strbuff.append(getbtwkviewg5text());
                break;
            case "家政服务-6":
                strbuff.append(getbtwkviewg6text());
                break;
            // The three keys share getbtwkviewg7text, which picks the matching title block from
            // the same 'dqsyweark' value.
            case "家政服务-7":

            case "家政服务-8":

            case "家政服务-9":
                strbuff.append(getbtwkviewg7text());
                break;
            //物流运输
            case "物流运输-1":
                strbuff.append(getbtwkviewh1text());
                break;
            case "物流运输-2":
                strbuff.append(getbtwkviewh2text());
                break;
            case "物流运输-3":
                strbuff.append(getbtwkviewh3text());
                break;
            case "物流运输-4":
                strbuff.append(getbtwkviewh4text());
                break;
            case "物流运输-5":
                strbuff.append(getbtwkviewh5text());
                break;
            case "物流运输-6":
                strbuff.append(getbtwkviewh6text());
                break;
            case "物流运输-7":
                strbuff.append(getbtwkviewh7text());
                break;
            case "物流运输-8":
                strbuff.append(getbtwkviewh8text());
                break;
            case "物流运输-9":
                strbuff.append(getbtwkviewh9text());
                break;
            // Returning here discards the prefix already built. With address, weather and notes
            // all on, a key such as "考勤打卡-9" still yields an empty string.
            default:
                //未知的水印类型不显示任何文字
                return "";
        }
        // Reached from every listed case. For 基础通用-1 and -2, the result is exactly the prefix.
        return strbuff.toString();
    }
}
