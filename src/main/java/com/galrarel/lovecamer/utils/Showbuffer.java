package com.galrarel.lovecamer.utils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galrarel.lovecamer.R;

/**
 * The loading and progress dialogs. Each show method opens one dialog on the activity and answers
 * this instance; closedialog and the progress setters may be called from any thread.
 */
public class Showbuffer {
    private Activity activity;
    private AlertDialog alertDialog;
    private ProgressBar bufferbar;
    private ProgressBar bufferprogress;
    private TextView buffertext;

    public Showbuffer showdialog(Activity activity) {
        return show(activity, "加载中...");
    }

    /**
     * The same loading dialog with a gold spinner.
     */
    public Showbuffer showdialoggolden(Activity activity) {
        show(activity, "请稍候...");
        bufferbar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("#FFE0B04A")));
        return this;
    }

    /**
     * A spinner while FFmpeg burns the watermark in; setprogressnew shows the percentage.
     */
    public Showbuffer showdialogload(Activity activity) {
        return show(activity, "视频合成中...");
    }

    /**
     * A progress bar while FFmpeg burns the watermark in; setprogress moves it.
     */
    public Showbuffer showprogress(Activity activity) {
        show(activity, "视频处理中 0%");
        bufferbar.setVisibility(View.GONE);
        bufferprogress.setVisibility(View.VISIBLE);
        return this;
    }

    public void setprogress(int progress) {
        activity.runOnUiThread(() -> {
            bufferprogress.setProgress(progress);
            buffertext.setText("视频处理中 " + progress + "%");
        });
    }

    public void setprogressnew(int progress) {
        activity.runOnUiThread(() -> buffertext.setText("视频合成中 " + progress + "%"));
    }

    public void closedialog() {
        activity.runOnUiThread(() -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
    }

    private Showbuffer show(Activity activity, String text) {
        this.activity = activity;
        View showView = View.inflate(activity, R.layout.dialog_showbuffer, null);
        bufferbar = showView.findViewById(R.id.bufferbar);
        bufferprogress = showView.findViewById(R.id.bufferprogress);
        buffertext = showView.findViewById(R.id.buffertext);
        buffertext.setText(text);
        alertDialog = new AlertDialog.Builder(activity, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        return this;
    }
}
