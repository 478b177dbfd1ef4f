/*
 * Lets the user pick one self-timer delay from five rows and stores it under "delayedtime", the
 * key the camera settings screen reads on resume. On creation, swe turns the stored seconds back
 * into a selected row. A tap goes through onClick to settype, which both moves the selection and
 * saves the seconds.
 */
package com.galrarel.lovecamer.view.sonview.camera.cameraset;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;

public class DelayedsetActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Row ids in ascending delay order (0, 3, 5, 10 and 15 seconds), matching onClick and swe.
     */
    private int[] rids ={R.id.rl1,R.id.rl2,R.id.rl3,R.id.rl4,R.id.rl5};
    int timetype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delayedset);
        Window w = getWindow();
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
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Restores the previous choice before the listeners are attached. A value outside the five
        // delays changes no row and writes nothing.
        swe(SharedUtil.getInt("delayedtime"));
        bindEvent();
    }

    private void bindEvent(){
        for(int i = 0;i < rids.length;i++){
            findViewById(rids[i]).setOnClickListener(this);
        }
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl1:
                timetype = 0;
                settype(R.id.rl1,0);
                break;
            case R.id.rl2:
                timetype = 3;
                settype(R.id.rl2,3);
                break;
            case R.id.rl3:
                timetype = 5;
                settype(R.id.rl3,5);
                break;
            case R.id.rl4:
                timetype = 10;
                settype(R.id.rl4,10);
                break;
            case R.id.rl5:
                timetype = 15;
                settype(R.id.rl5,15);
                break;
        }

    }


    /**
     * Treats the rows as a single-choice group: the row whose id equals i is selected and every
     * other row in rids is cleared, then time is saved. A repeat call with the same row just
     * rewrites the same value.
     */
    public void settype(int i,int time){
        for (int j = 0; j < rids.length; j++){
            if (i == rids[j]){
                findViewById(rids[j]).setSelected(true);
            }else {
                findViewById(rids[j]).setSelected(false);
            }
        }
        SharedUtil.putInt("delayedtime",time);
        // Reads the key back right after writing it and logs it for debugging.
        Log.d("print", getClass().getSimpleName()+">>>>-----查看-------->"+SharedUtil.getInt("delayedtime"));
    }


    /**
     * Maps stored seconds to their row, so 10 selects rl4 and rewrites "delayedtime" as 10.
     */
    public void swe(int proportion){
        switch (proportion){
            case 0:
                settype(R.id.rl1,proportion);
                break;
            case 3:
                settype(R.id.rl2,proportion);
                break;
            case 5:
                settype(R.id.rl3,proportion);
                break;
            case 10:
                settype(R.id.rl4,proportion);
                break;
            case 15:
                settype(R.id.rl5,proportion);
                break;
        }
    }
}
