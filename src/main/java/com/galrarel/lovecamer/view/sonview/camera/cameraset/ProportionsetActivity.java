/*
 * Lets the user pick the camera aspect ratio and stores its code, 1 to 4, under "proportion",
 * which the camera settings screen turns into the labels 3:4, 9:16, 1:1 and fullscreen. It follows
 * the same flow as the delay screen: swe restores the stored code as a selected row on creation,
 * and a tap passes through onClick to settype, which moves the selection and saves the code. For
 * camera type 2 the first three rows are hidden, leaving only the fullscreen row visible.
 */
package com.galrarel.lovecamer.view.sonview.camera.cameraset;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;

public class ProportionsetActivity  extends BaseActivity implements View.OnClickListener{
    /**
     * Row ids in code order, from rl1 for code 1 through rl4 for code 4.
     */
    private int[] rids ={R.id.rl1,R.id.rl2,R.id.rl3,R.id.rl4};
    int timetype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proportionset);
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
        // A code outside 1 to 4 leaves every row as the layout made it and writes nothing.
        swe(SharedUtil.getInt("proportion"));
        bindEvent();

        int cameratype = getIntent().getIntExtra("cameratype",0);//相机类型

        RelativeLayout rl1 = findViewById(R.id.rl1);
        RelativeLayout rl2 = findViewById(R.id.rl2);
        RelativeLayout rl3 = findViewById(R.id.rl3);
        RelativeLayout rl4 = findViewById(R.id.rl4);
        // For type 2 the first three rows are hidden and rl4 is marked selected only in the view.
        // "proportion" is not written here, so the stored code changes only when the user taps
        // rl4.
        if (cameratype == 2){
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.GONE);
            rl4.setSelected(true);
        }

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
                timetype = 1;
                settype(R.id.rl1,1);
                break;
            case R.id.rl2:
                timetype = 2;
                settype(R.id.rl2,2);
                break;
            case R.id.rl3:
                timetype = 3;
                settype(R.id.rl3,3);
                break;
            case R.id.rl4:
                timetype = 4;
                settype(R.id.rl4,4);
                break;
        }

    }


    /**
     * Selects the row with id i, clears the other three, then saves the code. For example,
     * settype(R.id.rl3, 3) stores 3, which the settings screen shows as 1 : 1.
     */
    public void settype(int i,int time){
        for (int j = 0; j < rids.length; j++){
            if (i == rids[j]){
                findViewById(rids[j]).setSelected(true);
            }else {
                findViewById(rids[j]).setSelected(false);
            }
        }
        SharedUtil.putInt("proportion",time);
        Log.d("print", getClass().getSimpleName()+">>>>-----查看-------->"+SharedUtil.getInt("proportion"));
    }


    /**
     * Maps a stored code back to its row, and each match also rewrites the same code.
     */
    public void swe(int proportion){
        switch (proportion){
            case 1:
                settype(R.id.rl1,proportion);
                break;
            case 2:
                settype(R.id.rl2,proportion);
                break;
            case 3:
                settype(R.id.rl3,proportion);
                break;
            case 4:
                settype(R.id.rl4,proportion);
                break;
        }
    }
}
