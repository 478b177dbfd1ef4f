/*
 * Shows the camera settings screen. Two rows open sub-screens for aspect ratio and self-timer
 * delay, and four toggles each flip and store a boolean preference through SharedUtil. The
 * sub-screens write the "proportion" and "delayedtime" keys, and onResume reads them back, so the
 * summary labels here refresh whenever the user returns from either screen. The "cameratype" extra
 * received here is passed on to the ratio screen and also forces the ratio label.
 */
package com.galrarel.lovecamer.view.sonview.camera.cameraset;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;

public class CamerasetActivity extends BaseActivity {
    private TextView bltext,delayedtime;
    /**
     * Camera type from the launching intent, 0 when the extra is absent. A value of 2 pins the
     * ratio label to fullscreen, and the ratio screen then hides its other choices.
     */
    private int type = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cameraset);
        Window w = getWindow();
        // Both branches let the layout extend under the status bar. From API 21 the bar itself is
        // made transparent, while older versions fall back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            w.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        type = getIntent().getIntExtra("cameratype",0);//相机类型

        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout tblly  = findViewById(R.id.tblly);
        tblly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CamerasetActivity.this,ProportionsetActivity.class);
                // Passed on so the ratio screen can limit its choices for camera type 2.
                intent.putExtra("cameratype",type);
                startActivity(intent);
            }
        });
        bltext = findViewById(R.id.bltext);

        findViewById(R.id.yspsly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CamerasetActivity.this,DelayedsetActivity.class);
                startActivity(intent);
            }
        });
        delayedtime = findViewById(R.id.delayedtime);

        final ImageView checksy = findViewById(R.id.checksy);//声音
        // Each toggle starts from its stored flag. A tap inverts the selected state and then
        // writes that new state, so the view and the preference stay equal.
        checksy.setSelected(SharedUtil.getBoolean("camerasetsy"));
        checksy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checksy.setSelected(!checksy.isSelected());
                SharedUtil.putBoolean("camerasetsy",checksy.isSelected());
            }
        });
        final ImageView checkzd = findViewById(R.id.checkzd);//震动
        checkzd.setSelected(SharedUtil.getBoolean("camerasetzd"));
        checkzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkzd.setSelected(!checkzd.isSelected());
                SharedUtil.putBoolean("camerasetzd",checkzd.isSelected());
            }
        });
        final ImageView checkwg = findViewById(R.id.checkwg);//网格
        checkwg.setSelected(SharedUtil.getBoolean("camerasetwg"));
        checkwg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwg.setSelected(!checkwg.isSelected());
                SharedUtil.putBoolean("camerasetwg",checkwg.isSelected());
            }
        });
        final ImageView checkyt = findViewById(R.id.checkyt);//音调
        checkyt.setSelected(SharedUtil.getBoolean("camerasetyt"));
        checkyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkyt.setSelected(!checkyt.isSelected());
                SharedUtil.putBoolean("camerasetyt",checkyt.isSelected());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read in onResume rather than onCreate because the ratio screen changes this key while
        // this activity is paused. Codes 1 to 4 map to 3:4, 9:16, 1:1 and fullscreen, and any
        // other value leaves the label as it was.
        int proportion =  SharedUtil.getInt("proportion");
        switch (proportion){
            case 1:
                bltext.setText("3 : 4");
                break;
            case 2:
                bltext.setText("9 : 16");
                break;
            case 3:
                bltext.setText("1 : 1");
                break;
            case 4:
                bltext.setText("全屏");
                break;
        }
        // Type 2 overrides the stored ratio. For example, a stored 2 first sets "9 : 16", which is
        // then replaced by fullscreen.
        if (type == 2){
            bltext.setText("全屏");
        }
        // Shown as whole seconds, so a stored 5 becomes "5秒".
        int delayedtime1 = SharedUtil.getInt("delayedtime");
        delayedtime.setText(delayedtime1+"秒");
    }
}
