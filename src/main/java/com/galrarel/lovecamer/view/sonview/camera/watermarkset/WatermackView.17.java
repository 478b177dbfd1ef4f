package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.app.Activity;
import android.content.Intent;
import com.galrarel.lovecamer.utils.SharedUtil;

/**
 * Holds one static launcher, so callers use it without creating an instance. Each stored watermark
 * category maps to a single editor activity, and the numbered variants of a category share that
 * editor.
 */
public class WatermackView {

    // Picks the watermark editor activity that matches the stored watermark type and starts it,
    // after clearing the saved watermark update values.
    public static void statactivity(Activity context) {
        // This first intent is the fallback for any stored type that has no case label below. A
        // template added to a category but not listed here will silently open this editor. For
        // example, "物业管理-16" would open Editwatermarka1Activity rather than
        // Editwatermarkd1Activity.
        Intent intent = new Intent(context, Editwatermarka1Activity.class);
        // Java throws NullPointerException when switching on a null String, so the stored
        // "dqsyweark" value must be non-null when this runs. A value that matches no label,
        // including an empty string, keeps the Editwatermarka1Activity intent created just above.
        switch (SharedUtil.getString("dqsyweark")) {
            // Labels must match the stored string exactly, including the hyphen and the number.
            // The label text is the only thing that selects the editor, because every label within
            // a category maps to the same activity.
            case "基础通用-1":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-2":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-3":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-4":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-5":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-6":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-7":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-8":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-9":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-10":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            // Labels 考勤打卡-1 to 考勤打卡-8 all open Editwatermarkb1Activity.
            case "考勤打卡-1":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-2":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-3":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-4":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-5":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-6":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-7":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-8":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            // Labels 工程建筑-1 to 工程建筑-12 all open Editwatermarkc1Activity.
            case "工程建筑-1":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-2":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-3":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-4":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-5":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-6":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-7":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-8":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-9":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-10":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-11":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-12":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            // Labels 物业管理-1 to 物业管理-15 all open Editwatermarkd1Activity.
            case "物业管理-1":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-2":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-3":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-4":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-5":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-6":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-7":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-8":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-9":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-10":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-11":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-12":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-13":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-14":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-15":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            // Labels 施工装修-1 to 施工装修-11 all open Editwatermarkf1Activity. No category in this
            // switch opens an "e1" editor.
            case "施工装修-1":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-2":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-3":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-4":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-5":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-6":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-7":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-8":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-9":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-10":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-11":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            // Labels 家政服务-1 to 家政服务-6 all open Editwatermarkg1Activity.
            case "家政服务-1":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-2":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-3":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-4":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-5":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-6":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            // Labels 物流运输-1 to 物流运输-9 all open Editwatermarkh1Activity. The last explicit label
            // here is 物流运输-9; a higher number goes to the fallback.
            case "物流运输-1":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-2":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-3":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-4":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-5":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-6":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-7":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-8":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-9":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
        }
        // These four keys are reset on every launch, whichever editor is chosen. They are written
        // before startActivity, so they are already cleared when the launch is requested.
        SharedUtil.putString("updatewktime", null);
        SharedUtil.putString("updatewkweather", null);
        SharedUtil.putString("cyaddress", null);
        SharedUtil.putString("updatewklocation", null);
        // The passed Activity both builds the intent and starts the editor, so the new screen
        // opens on top of the caller's task.
        context.startActivity(intent);
    }
}
