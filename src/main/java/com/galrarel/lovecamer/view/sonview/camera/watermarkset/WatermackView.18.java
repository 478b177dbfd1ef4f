package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.app.Activity;
import android.widget.ImageView;
import com.galrarel.lovecamer.utils.SharedUtil;

/**
 * Static helper with no state of its own. Each supported watermark name maps to exactly one
 * builder method, and several names may map to the same builder. Adding a name to a category needs
 * a new case label here, or that name falls through to default and shows nothing new.
 */
public class WatermackView {
    /**
     * 按当前保存的水印名称，把对应的水印图设置到目标view
     */
    public static void updeteview(ImageView watermarkview, Activity appactivity) {
        // If the stored value is null, this string switch throws a NullPointerException instead of
        // reaching default.
        String dqsyweark =  SharedUtil.getString("dqsyweark");
        // Matching uses String.equals, so a stored name must match a label exactly, including the
        // ASCII hyphen and with no surrounding spaces. Each label may appear only once in this
        // switch, or the class will not compile.
        switch (dqsyweark) {
            /*基础通用*/
            case "基础通用-1":
                watermarkview.setImageBitmap(getbtwkviewa1(appactivity));
                break;
            case "基础通用-2":
                watermarkview.setImageBitmap(getbtwkviewa2(appactivity));
                break;
            case "基础通用-3":
                watermarkview.setImageBitmap(getbtwkviewa3(appactivity));
                break;
            case "基础通用-4":
                watermarkview.setImageBitmap(getbtwkviewa4(appactivity));
                break;
            case "基础通用-5":
                watermarkview.setImageBitmap(getbtwkviewa5(appactivity));
                break;
            case "基础通用-6":
                watermarkview.setImageBitmap(getbtwkviewa6(appactivity));
                break;
            case "基础通用-7":
                watermarkview.setImageBitmap(getbtwkviewa7(appactivity));
                break;
            // Names 8, 9 and 10 share the image built by getbtwkviewa8. Giving one of them its own
            // image means moving its label into a separate case.
            case "基础通用-8":
            case "基础通用-9":
            case "基础通用-10":
                watermarkview.setImageBitmap(getbtwkviewa8(appactivity));
                break;
            /*考勤打卡*/
            case "考勤打卡-1":
                watermarkview.setImageBitmap(getbtwkviewb1(appactivity));
                break;
            case "考勤打卡-2":
                watermarkview.setImageBitmap(getbtwkviewb2(appactivity));
                break;
            case "考勤打卡-3":
                watermarkview.setImageBitmap(getbtwkviewb3(appactivity));
                break;
            case "考勤打卡-4":
                watermarkview.setImageBitmap(getbtwkviewb4(appactivity));
                break;
            case "考勤打卡-5":
                watermarkview.setImageBitmap(getbtwkviewb5(appactivity));
                break;
            case "考勤打卡-6":
                watermarkview.setImageBitmap(getbtwkviewb6(appactivity));
                break;
            case "考勤打卡-7":
                watermarkview.setImageBitmap(getbtwkviewb7(appactivity));
                break;
            case "考勤打卡-8":
                watermarkview.setImageBitmap(getbtwkviewb8(appactivity));
                break;
            /*工程建筑*/
            case "工程建筑-1":
                watermarkview.setImageBitmap(getbtwkviewc1(appactivity));
                break;
            case "工程建筑-2":
                watermarkview.setImageBitmap(getbtwkviewc2(appactivity));
                break;
            case "工程建筑-3":
                watermarkview.setImageBitmap(getbtwkviewc3(appactivity));
                break;
            case "工程建筑-4":
                watermarkview.setImageBitmap(getbtwkviewc4(appactivity));
                break;
            case "工程建筑-5":
                watermarkview.setImageBitmap(getbtwkviewc5(appactivity));
                break;
            case "工程建筑-6":
                watermarkview.setImageBitmap(getbtwkviewc6(appactivity));
                break;
            case "工程建筑-7":
                watermarkview.setImageBitmap(getbtwkviewc7(appactivity));
                break;
            case "工程建筑-8":
                watermarkview.setImageBitmap(getbtwkviewc8(appactivity));
                break;
            case "工程建筑-9":
                watermarkview.setImageBitmap(getbtwkviewc9(appactivity));
                break;
            case "工程建筑-10" :
                watermarkview.setImageBitmap(getbtwkviewc10(appactivity));
                break;
            case "工程建筑-11" :
                watermarkview.setImageBitmap(getbtwkviewc11(appactivity));
                break;
            case "工程建筑-12" :
                watermarkview.setImageBitmap(getbtwkviewc12(appactivity));
                break;
            /*物业管理*/
            case "物业管理-1":
                watermarkview.setImageBitmap(getbtwkviewd1(appactivity));
                break;
            case "物业管理-2":
                watermarkview.setImageBitmap(getbtwkviewd2(appactivity));
                break;
            case "物业管理-3":
                watermarkview.setImageBitmap(getbtwkviewd3(appactivity));
                break;
            case "物业管理-4":
                watermarkview.setImageBitmap(getbtwkviewd4(appactivity));
                break;
            case "物业管理-5":
                watermarkview.setImageBitmap(getbtwkviewd5(appactivity));
                break;
            case "物业管理-6":
                watermarkview.setImageBitmap(getbtwkviewd6(appactivity));
                break;
            case "物业管理-7":
                watermarkview.setImageBitmap(getbtwkviewd7(appactivity));
                break;
            case "物业管理-8":
                watermarkview.setImageBitmap(getbtwkviewd8(appactivity));
                break;
            case "物业管理-9":
                watermarkview.setImageBitmap(getbtwkviewd9(appactivity));
                break;
            case "物业管理-10":
                watermarkview.setImageBitmap(getbtwkviewd10(appactivity));
                break;
            case "物业管理-11":
                watermarkview.setImageBitmap(getbtwkviewd11(appactivity));
                break;
            case "物业管理-12":
                watermarkview.setImageBitmap(getbtwkviewd12(appactivity));
                break;
            // Names 13, 14 and 15 all reuse getbtwkviewd13. Split a label out before giving it a
            // different builder.
            case "物业管理-13":
            case "物业管理-14":
            case "物业管理-15":
                watermarkview.setImageBitmap(getbtwkviewd13(appactivity));
                break;
            /*施工装修*/
            case "施工装修-1":
                watermarkview.setImageBitmap(getbtwkviewf1(appactivity));
                break;
            case "施工装修-2":
                watermarkview.setImageBitmap(getbtwkviewf2(appactivity));
                break;
            case "施工装修-3":
                watermarkview.setImageBitmap(getbtwkviewf3(appactivity));
                break;
            case "施工装修-5":
                watermarkview.setImageBitmap(getbtwkviewf5(appactivity));
                break;
            case "施工装修-6":
                watermarkview.setImageBitmap(getbtwkviewf6(appactivity));
                break;
            // 施工装修-4 and 7 through 11 all draw the same image from getbtwkviewf4. 5 and 6 are
            // listed above it only as a matter of layout, because case order in a switch does not
            // affect matching. To give one of these names its own image, move its label out of
            // this group into a new case.
            case "施工装修-4":
            case "施工装修-7":
            case "施工装修-8":
            case "施工装修-9":
            case "施工装修-10":
            case "施工装修-11":
                watermarkview.setImageBitmap(getbtwkviewf4(appactivity));
                break;
            /*家政服务*/
            case "家政服务-1":
                watermarkview.setImageBitmap(getbtwkviewg1(appactivity));
                break;
            case "家政服务-2":
                watermarkview.setImageBitmap(getbtwkviewg2(appactivity));
                break;
            case "家政服务-3":
                watermarkview.setImageBitmap(getbtwkviewg3(appactivity));
                break;
            case "家政服务-4":
                watermarkview.setImageBitmap(getbtwkviewg4(appactivity));
                break;
            case "家政服务-5":
                watermarkview.setImageBitmap(getbtwkviewg5(appactivity));
                break;
            case "家政服务-6":
                watermarkview.setImageBitmap(getbtwkviewg6(appactivity));
                break;
            // Names 7, 8 and 9 all reuse getbtwkviewg7. Split a label out before giving it a
            // different builder.
            case "家政服务-7":
            case "家政服务-8":
            case "家政服务-9":
                watermarkview.setImageBitmap(getbtwkviewg7(appactivity));
                break;
            /*物流运输*/
            case "物流运输-1":
                watermarkview.setImageBitmap(getbtwkviewh1(appactivity));
                break;
            case "物流运输-2":
                watermarkview.setImageBitmap(getbtwkviewh2(appactivity));
                break;
            case "物流运输-3":
                watermarkview.setImageBitmap(getbtwkviewh3(appactivity));
                break;
            case "物流运输-4":
                watermarkview.setImageBitmap(getbtwkviewh4(appactivity));
                break;
            case "物流运输-5":
                watermarkview.setImageBitmap(getbtwkviewh5(appactivity));
                break;
            case "物流运输-6":
                watermarkview.setImageBitmap(getbtwkviewh6(appactivity));
                break;
            case "物流运输-7":
                watermarkview.setImageBitmap(getbtwkviewh7(appactivity));
                break;
            case "物流运输-8":
                watermarkview.setImageBitmap(getbtwkviewh8(appactivity));
                break;
            case "物流运输-9":
                watermarkview.setImageBitmap(getbtwkviewh9(appactivity));
                break;
            // Any name not listed here, including an empty string, leaves the view untouched.
            // Whatever bitmap it showed before stays visible.
            default:
                break;
        }
    }

}
