/*
 * Shows one saved capture record passed in through the intent, loads its file path into an image
 * view, and offers close, delete and share actions. Deleting edits the JSON record list kept in
 * SharedUtil under a key built from "watermarklist" plus the stored "phonenumbers" value, then
 * finishes the screen. Sharing checks that the file exists and picks one of two static helpers by
 * record type. Each helper builds an ACTION_SEND chooser intent, and the video playback screen
 * reuses both.
 */
package com.galrarel.lovecamer.view.sonview.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.DestroyActivityUtil;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;

import java.io.File;
import java.util.List;

/**
 * 图片详情
 */
public class PicturedetailedActivity extends BaseActivity {
    /**
     * Record for the displayed file, read from the "date" intent extra in onCreate; its path and
     * type drive loading, deleting and sharing.
     */
    private Pictureentity.InfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picturedetailed);

        Window window = getWindow();
        // From Lollipop on, content is laid out under a transparent status bar; from Marshmallow
        // the second call replaces the first flag set with one that also requests dark status bar
        // icons. Older versions fall back to the translucent-status window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        TextView titl = findViewById(R.id.tv_sign_in);

        View mImgClose = findViewById(R.id.imgclose);
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DestroyActivityUtil.finishAll();
                finish();
            }
        });
        // Callers must put a Pictureentity.InfoBean under "date"; its path is used right away by
        // Glide and later by delete and share.
        infoBean = (Pictureentity.InfoBean)getIntent().getSerializableExtra("date");
        ImageView imqage = findViewById(R.id.image);

        Glide.with(this).load(infoBean.getPath()).into(imqage);

        LinearLayout deletepc = findViewById(R.id.deletepc);
        deletepc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Showdiog showdiog = new Showdiog();
                showdiog.showdelete(PicturedetailedActivity.this, new Showdiog.OnClickListeners() {
                    @Override
                    public void onCancel() {
                        // This dialog callback performs the removal, while determine() does
                        // nothing. The loop drops only the first entry whose path contains this
                        // record's path; for example, stored paths [a/1.jpg, a/2.jpg] with record
                        // a/2.jpg leave [a/1.jpg]. The whole list is then serialized back under
                        // the same key, and the screen finishes whether or not a list was stored.
                        String strs = SharedUtil.getString("watermarklist" + SharedUtil.getString("phonenumbers"));

                        if (strs != null) {
                            List<Pictureentity.InfoBean> pictureentity = new Gson().fromJson(strs, Pictureentity.class).getInfo();
                            Pictureentity pictureentity1 = new Pictureentity();
                            if (pictureentity.size() != 0) {
                                for (int i = 0; i < pictureentity.size(); i++) {
                                    if (pictureentity.get(i).getPath().contains(infoBean.getPath())) {
                                        pictureentity.remove(i);
                                        break;
                                    }
                                }
                            }
                            pictureentity1.setInfo(pictureentity);
                            SharedUtil.putString("watermarklist" + SharedUtil.getString("phonenumbers"), new Gson().toJson(pictureentity1));
                        }
                        finish();
                    }

                    @Override
                    public void determine() {

                    }
                });
            }
        });

        LinearLayout sharepc = findViewById(R.id.sharepc);
        sharepc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharetype();
            }
        });

    }

    /**
     * Decrements the "sharinguse" counter by one before the file check, so the count drops even
     * when the file is missing. Type 1 shares as an image and type 2 as a video; any other type
     * does nothing after the decrement.
     */
    private void sharetype() {
        int sharinguse = SharedUtil.getInt("sharinguse");
        SharedUtil.putInt("sharinguse", sharinguse - 1);

        File file = new File(infoBean.getPath());
        if (!file.isFile()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        int type = infoBean.getType();

        switch (type) {
            case 1: {
                shareimageFile(this, infoBean.getPath());
                break;
            }
            case 2: {
                sharevoideFile(this, infoBean.getPath());
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public static void shareimageFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        String phoneName = Build.BRAND + Build.MODEL;
        if (phoneName.contains("OPPOPCAM00")) {
            shareIntent.setPackage("com.tencent.mm");
        }

        shareIntent.setType("image/*");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);// 设置分享内容关键代码
        context.startActivity(Intent.createChooser(shareIntent, "图片分享"));
    }

    public static void sharevoideFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        String phoneName = Build.BRAND + Build.MODEL;
        if (phoneName.contains("OPPOPCAM00")) {
            shareIntent.setPackage("com.tencent.mm");
        }

        shareIntent.setType("video/*");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);// 设置分享内容关键代码
        context.startActivity(Intent.createChooser(shareIntent, "视频分享"));
    }

    /**
     * Back calls DestroyActivityUtil.finishAll() and then finishes this screen, returning without
     * calling super, so the default back handling is not run.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){           //监听返回键
            DestroyActivityUtil.finishAll();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }
}
