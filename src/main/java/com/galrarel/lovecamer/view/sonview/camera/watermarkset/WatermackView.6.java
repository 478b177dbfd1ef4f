package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.camera.WaterMaskutil;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * Builders that inflate a watermark layout, fill its text fields and show or hide
 * its rows from saved settings, then return the result as a bitmap.
 */
public class WatermackView {

    /**
     * Builds the c6 watermark bitmap from the settings stored at the moment of the call. Each
     * row's visibility comes from a boolean key and its text from a string key, with a fixed
     * fallback when the string is null. Some of those fallbacks are persisted as a side effect.
     */
    @SuppressLint("ResourceAsColor")
    public static Bitmap getbtwkviewc6(Activity context) {

        // Inflated with no parent and not attached, so the view is never part of the activity's
        // window. It exists here only to be handed to createBitmapByView.
        View fileView = LayoutInflater.from(context).inflate(R.layout.view_watermarkc6, null, false);
        LinearLayout jwxl = fileView.findViewById(R.id.tpwkjw);
        TextView location = fileView.findViewById(R.id.wklocationtc);


        LinearLayout time = fileView.findViewById(R.id.tpwktime);
        TextView wktime = fileView.findViewById(R.id.wktimetx);

        LinearLayout wether = fileView.findViewById(R.id.tpwkweather);
        TextView wetheres = fileView.findViewById(R.id.wkweathertx);


        LinearLayout wz = fileView.findViewById(R.id.tpwkwz);
        TextView wzes = fileView.findViewById(R.id.wkaddresstx);


        LinearLayout notes = fileView.findViewById(R.id.tpwknotes);
        TextView noteschox = fileView.findViewById(R.id.wknotestx);


        LinearLayout sgqy = fileView.findViewById(R.id.tpwksgqy);
        TextView sgqytx = fileView.findViewById(R.id.wksgqytx);

        if (SharedUtil.getBoolean("wksetcksgqy")) {
            sgqy.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE takes the row out of the layout, so a hidden row leaves
            // no blank band in the rendered bitmap.
            sgqy.setVisibility(View.GONE);
        }

        // This default is shown but never stored, so the key stays null until something else
        // writes it. This differs from the title, content, person and unit rows.
        if (SharedUtil.getString("updatewksgqy") != null) {
            sgqytx.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            sgqytx.setText("\u65bd\u5de5\u533a\u57df");
        }

        LinearLayout title = fileView.findViewById(R.id.tpwktitle);
        TextView titletx = fileView.findViewById(R.id.wktitletx);

        if (SharedUtil.getBoolean("wksetcktitle")) {
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // The title is the only text whose storage key depends on the template. Each template
        // therefore keeps its own title, while every other text below is shared by all three
        // builders; editing one of those shared values changes every template.
        if (SharedUtil.getString("updatewktitlc6") != null) {
            titletx.setText(SharedUtil.getString("updatewktitlc6"));
        } else {
            // Writing the default back makes this key non-null from now on. Later calls, and
            // anything else reading the key, see the default as if it had been chosen.
            SharedUtil.putString("updatewktitlc6", "\u5de5\u7a0b\u6c34\u5370");
            titletx.setText(SharedUtil.getString("updatewktitlc6"));
        }

        LinearLayout sgnr = fileView.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = fileView.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            sgnr.setVisibility(View.VISIBLE);
        } else {
            sgnr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgnr") != null) {
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            // Like the title, this default is stored on first use. Because the key is shared,
            // whichever builder runs first fixes the value the others will show.
            SharedUtil.putString("updatewksgnr", "\u8def\u9762\u65bd\u5de5");
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout sgzrr = fileView.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = fileView.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            sgzrr.setVisibility(View.VISIBLE);
        } else {
            sgzrr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgzrr") != null) {
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "\u5f20\u4e09");
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }

        LinearLayout sgdw = fileView.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = fileView.findViewById(R.id.wksgdwtx);


        if (SharedUtil.getBoolean("wksetcksgdw")) {
            sgdw.setVisibility(View.VISIBLE);
        } else {
            sgdw.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgdw") != null) {
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "\u5f20\u4e09\u96c6\u56e2");
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        if (SharedUtil.getBoolean("wksetcklocation")) {
            jwxl.setVisibility(View.VISIBLE);
        } else {
            jwxl.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            // With no stored override, the text is built from the last saved latitude and
            // longitude. String concatenation turns a missing value into the literal text "null".
            location.setText("\u7eac\u5ea6\uff1a" + SharedUtil.getString("latitude") + "\u7ecf\u5ea6\uff1a" + SharedUtil.getString("longitude"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            // A stored time is shown exactly as saved, followed by a space and whatever getweek
            // returns for that same text.
            String xq = getweek(SharedUtil.getString("updatewktime"));
            wktime.setText(SharedUtil.getString("updatewktime") + " " + xq);
        } else {
            // With no stored time, the current time is formatted as year-month-day
            // hour:minute:second. getweek receives text in that same pattern, and its result
            // follows a single space.
            String xq = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + xq);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            wz.setVisibility(View.VISIBLE);
        } else {
            wz.setVisibility(View.GONE);
        }
        // The address text is filled whether or not its row is visible; only the row's visibility
        // follows the setting.
        wzes.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather")) {
            wether.setVisibility(View.VISIBLE);
        } else {
            wether.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wetheres.setText(SharedUtil.getString("updatewkweather"));
        } else {
            // Falls back to the last saved weather text; no fixed default is used here, so
            // whatever that lookup returns is shown.
            wetheres.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            notes.setVisibility(View.VISIBLE);
        } else {
            notes.setVisibility(View.GONE);
        }

        // Read once into a local, so the null test and the shown text use the same value. The
        // other fields read the store once for the test and again for the text.
        String notestr = SharedUtil.getString("noteslist");
        if (notestr != null) {
            noteschox.setText(notestr);
        } else {
            noteschox.setText("\u5907\u6ce8");
        }
        // The bitmap reflects the visibilities and texts set above. A setting changed after this
        // call has no effect on the returned bitmap, only on the next call.
        return WaterMaskutil.createBitmapByView(context, fileView);
    }

    /**
     * Same steps and shared keys as getbtwkviewc6. It uses the c7 layout and keeps its title under
     * its own key with its own default.
     */
    @SuppressLint("ResourceAsColor")
    public static Bitmap getbtwkviewc7(Activity context) {
        View fileView = LayoutInflater.from(context).inflate(R.layout.view_watermarkc7, null, false);
        LinearLayout jwxl = fileView.findViewById(R.id.tpwkjw);
        TextView location = fileView.findViewById(R.id.wklocationtc);


        LinearLayout time = fileView.findViewById(R.id.tpwktime);
        TextView wktime = fileView.findViewById(R.id.wktimetx);

        LinearLayout wether = fileView.findViewById(R.id.tpwkweather);
        TextView wetheres = fileView.findViewById(R.id.wkweathertx);


        LinearLayout wz = fileView.findViewById(R.id.tpwkwz);
        TextView wzes = fileView.findViewById(R.id.wkaddresstx);


        LinearLayout notes = fileView.findViewById(R.id.tpwknotes);
        TextView noteschox = fileView.findViewById(R.id.wknotestx);


        LinearLayout sgqy = fileView.findViewById(R.id.tpwksgqy);
        TextView sgqytx = fileView.findViewById(R.id.wksgqytx);

        if (SharedUtil.getBoolean("wksetcksgqy")) {
            sgqy.setVisibility(View.VISIBLE);
        } else {
            sgqy.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgqy") != null) {
            sgqytx.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            sgqytx.setText("\u65bd\u5de5\u533a\u57df");
        }

        LinearLayout title = fileView.findViewById(R.id.tpwktitle);
        TextView titletx = fileView.findViewById(R.id.wktitletx);

        if (SharedUtil.getBoolean("wksetcktitle")) {
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // Separate title key for this template, so its title is independent of the c6 and c8
        // titles.
        if (SharedUtil.getString("updatewktitlc7") != null) {
            titletx.setText(SharedUtil.getString("updatewktitlc7"));
        } else {
            // Persisted like the c6 title, so after the first call the stored value, not this
            // default, is always shown.
            SharedUtil.putString("updatewktitlc7", "\u9879\u76ee\u540d\u79f0");
            titletx.setText(SharedUtil.getString("updatewktitlc7"));
        }

        LinearLayout sgnr = fileView.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = fileView.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            sgnr.setVisibility(View.VISIBLE);
        } else {
            sgnr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgnr") != null) {
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            SharedUtil.putString("updatewksgnr", "\u8def\u9762\u65bd\u5de5");
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout sgzrr = fileView.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = fileView.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            sgzrr.setVisibility(View.VISIBLE);
        } else {
            sgzrr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgzrr") != null) {
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "\u5f20\u4e09");
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }

        LinearLayout sgdw = fileView.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = fileView.findViewById(R.id.wksgdwtx);


        if (SharedUtil.getBoolean("wksetcksgdw")) {
            sgdw.setVisibility(View.VISIBLE);
        } else {
            sgdw.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgdw") != null) {
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "\u5f20\u4e09\u96c6\u56e2");
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        if (SharedUtil.getBoolean("wksetcklocation")) {
            jwxl.setVisibility(View.VISIBLE);
        } else {
            jwxl.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            location.setText("\u7eac\u5ea6\uff1a" + SharedUtil.getString("latitude") + "\u7ecf\u5ea6\uff1a" + SharedUtil.getString("longitude"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String xq = getweek(SharedUtil.getString("updatewktime"));
            wktime.setText(SharedUtil.getString("updatewktime") + " " + xq);
        } else {
            String xq = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + xq);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            wz.setVisibility(View.VISIBLE);
        } else {
            wz.setVisibility(View.GONE);
        }
        // Same address source as the other templates, filled regardless of the row's visibility.
        wzes.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather")) {
            wether.setVisibility(View.VISIBLE);
        } else {
            wether.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wetheres.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wetheres.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            notes.setVisibility(View.VISIBLE);
        } else {
            notes.setVisibility(View.GONE);
        }

        String notestr = SharedUtil.getString("noteslist");
        if (notestr != null) {
            noteschox.setText(notestr);
        } else {
            noteschox.setText("\u5907\u6ce8");
        }
        return WaterMaskutil.createBitmapByView(context, fileView);
    }

    /**
     * Same steps and shared keys as getbtwkviewc6. It uses the c8 layout and keeps its title under
     * its own key with its own default.
     */
    @SuppressLint("ResourceAsColor")
    public static Bitmap getbtwkviewc8(Activity context) {
        View fileView = LayoutInflater.from(context).inflate(R.layout.view_watermarkc8, null, false);
        LinearLayout jwxl = fileView.findViewById(R.id.tpwkjw);
        TextView location = fileView.findViewById(R.id.wklocationtc);


        LinearLayout time = fileView.findViewById(R.id.tpwktime);
        TextView wktime = fileView.findViewById(R.id.wktimetx);

        LinearLayout wether = fileView.findViewById(R.id.tpwkweather);
        TextView wetheres = fileView.findViewById(R.id.wkweathertx);


        LinearLayout wz = fileView.findViewById(R.id.tpwkwz);
        TextView wzes = fileView.findViewById(R.id.wkaddresstx);


        LinearLayout notes = fileView.findViewById(R.id.tpwknotes);
        TextView noteschox = fileView.findViewById(R.id.wknotestx);


        LinearLayout sgqy = fileView.findViewById(R.id.tpwksgqy);
        TextView sgqytx = fileView.findViewById(R.id.wksgqytx);

        if (SharedUtil.getBoolean("wksetcksgqy")) {
            sgqy.setVisibility(View.VISIBLE);
        } else {
            sgqy.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgqy") != null) {
            sgqytx.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            sgqytx.setText("\u65bd\u5de5\u533a\u57df");
        }

        LinearLayout title = fileView.findViewById(R.id.tpwktitle);
        TextView titletx = fileView.findViewById(R.id.wktitletx);

        if (SharedUtil.getBoolean("wksetcktitle")) {
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // Separate title key for this template, so its title is independent of the c6 and c7
        // titles.
        if (SharedUtil.getString("updatewktitlc8") != null) {
            titletx.setText(SharedUtil.getString("updatewktitlc8"));
        } else {
            // Persisted like the other titles; this default appears only on the first call before
            // the key has been written.
            SharedUtil.putString("updatewktitlc8", "\u5c0f\u533a\u5916\u5899\u65bd\u5de5");
            titletx.setText(SharedUtil.getString("updatewktitlc8"));
        }

        LinearLayout sgnr = fileView.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = fileView.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            sgnr.setVisibility(View.VISIBLE);
        } else {
            sgnr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgnr") != null) {
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            SharedUtil.putString("updatewksgnr", "\u8def\u9762\u65bd\u5de5");
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout sgzrr = fileView.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = fileView.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            sgzrr.setVisibility(View.VISIBLE);
        } else {
            sgzrr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgzrr") != null) {
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "\u5f20\u4e09");
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }

        LinearLayout sgdw = fileView.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = fileView.findViewById(R.id.wksgdwtx);


        if (SharedUtil.getBoolean("wksetcksgdw")) {
            sgdw.setVisibility(View.VISIBLE);
        } else {
            sgdw.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgdw") != null) {
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "\u5f20\u4e09\u96c6\u56e2");
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        if (SharedUtil.getBoolean("wksetcklocation")) {
            jwxl.setVisibility(View.VISIBLE);
        } else {
            jwxl.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            location.setText("\u7eac\u5ea6\uff1a" + SharedUtil.getString("latitude") + "\u7ecf\u5ea6\uff1a" + SharedUtil.getString("longitude"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String xq = getweek(SharedUtil.getString("updatewktime"));
            wktime.setText(SharedUtil.getString("updatewktime") + " " + xq);
        } else {
            String xq = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + xq);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            wz.setVisibility(View.VISIBLE);
        } else {
            wz.setVisibility(View.GONE);
        }
        // Same address source as the other templates, filled regardless of the row's visibility.
        wzes.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather")) {
            wether.setVisibility(View.VISIBLE);
        } else {
            wether.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wetheres.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wetheres.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            notes.setVisibility(View.VISIBLE);
        } else {
            notes.setVisibility(View.GONE);
        }

        String notestr = SharedUtil.getString("noteslist");
        if (notestr != null) {
            noteschox.setText(notestr);
        } else {
            noteschox.setText("\u5907\u6ce8");
        }
        return WaterMaskutil.createBitmapByView(context, fileView);
    }
}
