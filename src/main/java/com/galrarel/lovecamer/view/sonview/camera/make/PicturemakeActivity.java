/*
 * Lets the user place a draggable watermark over a photo whose file path arrives as the "path"
 * intent extra, then saves the stamped copy. The watermark layout is refilled on create, on resume
 * and on each time broadcast, so its contents stay current. Tapping the make button checks
 * membership, opens a loading dialog and screens the watermark text for sensitive words. Only when
 * the text passes does a worker thread decode, optionally resample and rotate the photo. It then
 * hands the result to savaimage, which draws the watermark at the last dragged offset and saves
 * the file. savaimage also prepends a record to a JSON list kept in shared preferences and posts
 * the outcome back to the main thread.
 */
package com.galrarel.lovecamer.view.sonview.camera.make;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.FirstsEvent;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.DestroyActivityUtil;
import com.galrarel.lovecamer.utils.PhotoBitmapUtils;
import com.galrarel.lovecamer.utils.SDCardUtil;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showbuffer;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;
import com.galrarel.lovecamer.view.main.activity.Sensitivewordsutil;
import com.galrarel.lovecamer.view.sonview.camera.WaterMaskutil;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.Editwatermarkb1Activity;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.WatermackView;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.WatermackViewtext;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.Watermarkseledia;
import com.galrarel.lovecamer.weight.DragView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//图片水印制作
public class PicturemakeActivity extends BaseActivity {
    /**
     * Holds the watermark on screen. It is the source of the overlay bitmap at save time and the
     * reporter of drag offsets.
     */
    private DragView markely;
    /**
     * Null until the make button passes the membership check, which is why the posted runnables
     * test it before closing.
     */
    private Showbuffer showbuffer;





    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picturemake);
        //透明状态栏
        Window window = getWindow();
        //版本大于等于21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, the translucent flag is cleared and system bar backgrounds are
            // enabled so that setStatusBarColor can take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏
            int option =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            window.getDecorView().setSystemUiVisibility(option);
            //版本大于等于23 更改状态栏字体颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces the flags set just above, so LAYOUT_FULLSCREEN is repeated
                // here next to LIGHT_STATUS_BAR to keep the layout under the status bar.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //半透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        TextView time=findViewById(R.id.tv_sign_in);

        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The same path is loaded for display here and decoded again on the worker thread when the
        // watermark is made.
        String path = getIntent().getStringExtra("path");


       final  ImageView img1=   findViewById(R.id.image);
        Glide.with(this).load(path).into(img1);


        findViewById(R.id.watermarkupdate).setOnClickListener(new View.OnClickListener() {//更新水印
            @Override
            public void onClick(View v) {

                WatermackView.statactivity(PicturemakeActivity.this);

            }
        });
        findViewById(R.id.watermarkset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Watermarkseledia().show(getSupportFragmentManager(), "Watermarkseledia");
            }
        });
        markely=  findViewById(R.id.markely);
        // First fill of the watermark content; onResume and the broadcast receiver repeat it.
        WatermackView.updeteview(markely,this);
        //记录水印拖动后的坐标
        markely.setOnItemClickListener(new DragView.OnItemClickListener() {
            @Override
            public void onClick(int warkx, int warky, int type) {
                Log.d("print", getClass().getSimpleName() +">>>>----距离xx--------->" +  warkx+"  "+warky);
                // Stores the drag offsets in fields that savaimage reads later; the type argument
                // is ignored.
                PicturemakeActivity.this.warkx=warkx;
                PicturemakeActivity.this.warky=warky;
            }
        });


        findViewById(R.id.startwork).setOnClickListener(new View.OnClickListener() {//制作水印
            @Override
            public void onClick(View v) {

                    // Non-members only see the VIP dialog; no loading dialog is opened and nothing
                    // is processed.
                    if (!SharedUtil.getBoolean("ismember")){
                        new Showdiog().showdiogvip(PicturemakeActivity.this);
                        return;
                    }

                    // The dialog opens before the async text check, so every outcome must close
                    // it: onclose and onOkmgci close it directly, while onOk leaves it open until
                    // savaimage posts the close.
                    showbuffer=new Showbuffer().showdialog(PicturemakeActivity.this);
                    //内容敏感处理
                    String strting = WatermackViewtext.updeteviewtext();

                    Log.d("print", getClass().getSimpleName() +">>>>------查看关键词-------->" +strting);
                    Sensitivewordsutil.getmingancistate(PicturemakeActivity.this, strting, new Sensitivewordsutil.OnClickListeners() {
                        @Override
                        public void onOk() {
                            Log.d("print", getClass().getSimpleName() +">>>>-----正常-------->" );

                            // Decoding and saving run off the main thread, so savaimage routes all
                            // UI work through handler.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    // 要解码的图片
                                    Bitmap  bitmap = BitmapFactory.decodeFile(path);
                                    // When the decode fails, the resample and rotate steps are
                                    // skipped, and savaimage receives null and reports failure.
                                    if (bitmap != null) {
                                        Log.d("print", getClass().getSimpleName() +">>>>----压缩前--------->" + bitmap.getWidth() + "  " +bitmap.getHeight());
                                        // Only images wider than 1080 px are resampled, with 1500
                                        // x 1500 passed to resizeImage. Every image is then
                                        // rotated by the degree read from the file.
                                        if (bitmap.getWidth() > 1080) {
                                            int realwidth=1500;
                                            int hight = 1500;
                                            // 温馨提示：这里调节图片压缩比例， 大于1080像素
                                            bitmap = PhotoBitmapUtils.resizeImage(path, realwidth, hight);

                                        }
                                        int degree = PhotoBitmapUtils.readPictureDegree(path);
                                        bitmap = PhotoBitmapUtils.rotaingImageView(degree, bitmap);

                                        Log.d("print", getClass().getSimpleName() +">>>>-----压缩后-------->" +bitmap.getWidth()+ "  "+bitmap.getHeight());
                                    }

                                    // Called even with a null bitmap so that the failure path can
                                    // close the dialog.
                                    savaimage( bitmap);


                                }
                            }.start();

                        }

                        @Override
                        public void onclose() {
                            showbuffer.closedialog();
                        }

                        @Override
                        public void onOkmgci(String str) {
                            Log.d("print", getClass().getSimpleName() +">>>>-----是否敏感-------->" +str);
                            showbuffer.closedialog();
                            //疑似提示
                            new Showdiog().showtishici(PicturemakeActivity.this, str);
                        }
                    });

            }
        });


        // 注册广播 用于当前时间显示
        IntentFilter filter = new IntentFilter();
        // ACTION_TIME_TICK fires once a minute and reaches only receivers registered at runtime,
        // which is why registration happens here rather than in the manifest.
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        // A third, app-defined action also triggers the same refresh.
        filter.addAction("action.qn.intent.abc");
        registerReceiver(broadcastReceiver, filter);

    }

/**
 * Default watermark offset used when the user never drags.
 */
int warkx=30;
int warky=30;
    @Override
    public void onResume() {
        super.onResume();
        //时间显示刷新

        WatermackView.updeteview(markely,this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @SuppressLint("SimpleDateFormat")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can arrive after the activity starts finishing, so the refresh is skipped
            // then to avoid touching views being torn down.
            if (context == null || isDestroyed() || isFinishing()) {
                return;
            }
            WatermackView.updeteview(markely,PicturemakeActivity.this);
        }
    };
    /**
     * Created while the activity is constructed on the main thread, so runnables posted from the
     * worker thread run on the UI thread.
     */
    Handler handler=new Handler();
    /**
     * Runs on the worker thread started in onOk, so any UI work here goes through handler. A null
     * bitmap (decode failed) takes the failure branch: the loading dialog closes, the failure
     * message shows, and nothing is saved or recorded.
     */
    public void savaimage(Bitmap   bitmap){

        if (bitmap!=null ){
            // The overlay is rendered from markely at save time and drawn onto the photo at warkx
            // and warky.
            Bitmap addimage = WaterMaskutil.saveBitmapFile(markely);
            bitmap = WaterMaskutil.createWaterMaskBitmap(bitmap, addimage, warkx,warky, 0, false);
        }

        // A null result from createWaterMaskBitmap also lands in the failure branch below.
        if (bitmap!=null ) {
        String    filePath = SDCardUtil.savePhotoToAPP(bitmap, this);
        //把水印保存到手机，并记录到本地列表
            String watermarklist = SharedUtil.getString("watermarklist" + SharedUtil.getString("phonenumbers"));
            if (watermarklist != null) {
                Pictureentity pictureentity1 = new Gson().fromJson(watermarklist, Pictureentity.class);
                // Replaces the empty starting list with the stored history, so the new record is
                // added on top of earlier ones.
                list1 = pictureentity1.getInfo();
                Log.d("print", getClass().getSimpleName() + ">>>>----list.size()--------->" + list1.size());
            }
            // Record fields: type 1, the saved file path, the address, latitude and longitude
            // joined on two lines, altitude, a fixed weather text, a full timestamp and the date
            // alone.
            Pictureentity.InfoBean bean = new Pictureentity.InfoBean(1, filePath, Editwatermarkb1Activity.getaddresnew(),
                    "纬度：" + SharedUtil.getString("latitude") + "\n" +
                            "经度：" + SharedUtil.getString("longitude")
                    , "海拔：" + SharedUtil.getString("Altitude"), "晴天"
                    , new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()), new SimpleDateFormat("yyyy/MM/dd").format(new Date()));

            // Inserting at index 0 keeps the list newest first.
            list1.add(0, bean);
            Pictureentity pictureentity = new Pictureentity();
            pictureentity.setInfo(list1);
            String json = new Gson().toJson(pictureentity);
            SharedUtil.putString("watermarklist" + SharedUtil.getString("phonenumbers"), json);

            //复制到公共下载目录
            WaterMaskutil.copyToDownloadAndroidQ(this,filePath,"爱打卡水印相机");


            // Success UI: close the dialog and show a toast. It then posts a sticky "album" event,
            // which a subscriber that registers later still receives, and finishes all tracked
            // activities and this one.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(showbuffer!=null){
                        showbuffer.closedialog();
                    }

                    Toast.makeText(PicturemakeActivity.this, "制作成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new FirstsEvent("album"));
                    DestroyActivityUtil.finishAll();
                    finish();


                }
            });

            // Runs on the worker thread right after posting, so it may run before the success
            // runnable does.
            CameraFragment.addwark("图片水印");
        }else{
            // Failure only closes the dialog and shows a toast; the activity stays open for
            // another attempt.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(showbuffer!=null){
                        showbuffer.closedialog();
                    }
                    Toast.makeText(PicturemakeActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Saved records, filled from preferences on each save; starts empty so the first save has a
     * list to add to.
     */
    private List<Pictureentity.InfoBean> list1=new ArrayList<>();//初始list

}
