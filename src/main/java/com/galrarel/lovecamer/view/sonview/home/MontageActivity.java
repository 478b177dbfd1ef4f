/*
 * Lets the user pick stored photos from a three-column grid and splice them top to bottom into one
 * new image. load reads the saved item list as JSON from shared preferences under a key built from
 * the stored phone number, keeps only type 1 entries and fills the adapter. Check clicks from the
 * adapter add or remove paths in list, and the start button checks its size and membership before
 * imagepj runs. imagepj composes the images on a worker thread, saves the result, puts it at the
 * front of the stored list and posts back to the main thread to reload the grid.
 */
package com.galrarel.lovecamer.view.sonview.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.adapter.WeathermarkfilejyseleAdapter;
import com.galrarel.lovecamer.entity.FirstsEvent;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.SDCardUtil;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showbuffer;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.view.sonview.camera.WaterMaskutil;
import com.galrarel.lovecamer.view.sonview.camera.make.CameraFragment;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.galrarel.lovecamer.view.sonview.record.PicturedetailedActivity;
import com.galrarel.lovecamer.view.sonview.record.VoidePlayActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MontageActivity extends AppCompatActivity {
    private RecyclerView rl;
    private WeathermarkfilejyseleAdapter adapterjy;
    private ImageView icon_novisitor;
    private ProgressBar bufferid;
    private Showbuffer showbuffer;
    /**
     * Created with the activity on the main thread, so the Runnable posted from the splicing
     * thread runs on the UI thread, where views may be touched.
     */
    Handler handler = new Handler();
    /**
     * Full stored list as last parsed by load, with images and other types together; only its type
     * 1 items reach the adapter.
     */
    private List<Pictureentity.InfoBean> listdowm = new ArrayList<>();
    /**
     * Paths of checked images in check order, with no duplicates; this order is the top-to-bottom
     * order of the spliced image.
     */
    private List<String> list = new ArrayList<>();
    private TextView startwork,tv_no_date;
    /**
     * Stored list as read by the splicing thread; the new entry goes in at its front before the
     * list is written back.
     */
    private List<Pictureentity.InfoBean> list1 = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_montage);
        Window window = getWindow();
        // On Lollipop and later the layout extends under a transparent status bar, with dark icons
        // from Marshmallow on; older versions fall back to a translucent status bar.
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
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_no_date = findViewById(R.id.tv_no_date);
        tv_no_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EventBus keeps a sticky event, so a subscriber that registers later still
                // receives the request to open the camera.
                EventBus.getDefault().postSticky(new FirstsEvent("gotocamera"));
                finish();
            }
        });
        icon_novisitor = findViewById(R.id.image_no_visitor);
        bufferid=findViewById(R.id.bufferid);
        rl = findViewById(R.id.rl);
        adapterjy = new WeathermarkfilejyseleAdapter(this);
        adapterjy.setOnItemClickListener(new WeathermarkfilejyseleAdapter.OnItemClickListener() {
            @Override
            public void onClick(Pictureentity.InfoBean infoBean) {
                // Type 1 entries open the picture detail screen and every other type opens the
                // video player; both receive the entry under the "date" extra.
                if(infoBean.getType()==1){
                    Intent intent =new Intent(MontageActivity.this, PicturedetailedActivity.class);
                    intent.putExtra("date",infoBean);
                    startActivity(intent);
                }else {
                    Intent intent =new Intent(MontageActivity.this, VoidePlayActivity.class);
                    intent.putExtra("date",infoBean);
                    startActivity(intent);
                }
            }

            @Override
            public void oncheckClick(int postion, Pictureentity.InfoBean infoBean, boolean i) {
                // Checking adds the path only if it is absent and unchecking removes it only if
                // present, so repeated callbacks for the same item leave list unchanged.
                if(i){
                    if(!list.contains(infoBean.getPath())){
                        list.add(infoBean.getPath());
                    }

                }else {
                    if(list.contains(infoBean.getPath())){
                        list.remove(infoBean.getPath());
                    }
                }
                // startwork is assigned later in onCreate, but check clicks arrive only after
                // onCreate has returned, so it is set by then.
                if(list.size()>0){
                    startwork.setText("拼接");
                }else {
                    startwork.setText("请选择");
                }
            }
        });
        load();

        startwork = findViewById(R.id.startwork);
        startwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size of 0 or 1 gives a hint, 2 to 9 goes on, and 10 or more opens a dialog;
                // for example, three checked photos reach the membership check.
                if(list.size()==0){
                    Toast.makeText(MontageActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
                }else if(list.size()==1){
                    Toast.makeText(MontageActivity.this, "请选择至少两张图片", Toast.LENGTH_SHORT).show();
                }else if(list.size()<10){

                    // Non-members are sent to the membership screen; for members the stored
                    // "splicinguse" count drops by one before splicing starts.
                    if (!SharedUtil.getBoolean("ismember")) {
                        startActivity(new Intent(MontageActivity.this, MembernewActivity.class));
                        Toast.makeText(MontageActivity.this, "您还未开通会员，请先开通会员", Toast.LENGTH_SHORT).show();
                    }else {
                        SharedUtil.putInt("splicinguse",SharedUtil.getInt("splicinguse")-1);
                        imagepj(list);
                    }
                }else {
                    new Showdiog().showsize(MontageActivity.this,"请选择1-9段素材");
                }

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    public void load(){
        // The key joins a fixed prefix with the stored phone number, so each number has its own
        // list; imagepj writes back to the same key.
        String path = "watermarklist" + SharedUtil.getString("phonenumbers");
        String getyuce = SharedUtil.getString(path);
        bufferid.setVisibility(View.GONE);
        listdowm.clear();
        // With nothing stored, listdowm stays the empty list cleared above and the empty-state
        // views are shown.
        if (getyuce != null) {
            Pictureentity versionname = new Gson().fromJson(getyuce, Pictureentity.class);
            listdowm = versionname.getInfo();
        }
        if (listdowm.size() != 0) {
            tv_no_date.setVisibility(View.GONE);
            icon_novisitor.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            // The layout manager and adapter are set again on each load, including the reload
            // after a splice.
            rl.setLayoutManager(new GridLayoutManager(this, 3));
            rl.setAdapter(adapterjy);
            List<Pictureentity.InfoBean> listdown = new ArrayList<>();
            // Only type 1 entries are offered; if the stored list holds only other types, the same
            // empty state as for no data is shown.
            for (Pictureentity.InfoBean update:listdowm) {
                if(update.getType()==1){
                    listdown.add(update);
                }
            }
            if (listdown.size() != 0) {
                adapterjy.setDatas(listdown);
            } else {
                Glide.with(this).load(R.drawable.icon_novisitorgif).into(icon_novisitor);
                icon_novisitor.setVisibility(View.VISIBLE);
                tv_no_date.setVisibility(View.VISIBLE);
                rl.setVisibility(View.GONE);
            }
        } else {
            Glide.with(this).load(R.drawable.icon_novisitorgif).into(icon_novisitor);
            icon_novisitor.setVisibility(View.VISIBLE);
            tv_no_date.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called on the main thread because it shows the dialog; filePath must hold at least
     * one readable image path, and the button handler passes 2 to 9.
     */
    public void imagepj(List<String> filePath){
        showbuffer=new Showbuffer().showdialog(this);
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                String path = "watermarklist" + SharedUtil.getString("phonenumbers");
                String getyuce = SharedUtil.getString(path);
                if (getyuce != null) {
                    Pictureentity versionname = new Gson().fromJson(getyuce, Pictureentity.class);
                    list1=  versionname.getInfo();
                }
                // The output width is that of the first image; later images keep their own size,
                // so wider ones are cut at the right edge and narrower ones leave the rest
                // transparent.
                int width = BitmapFactory.decodeFile(filePath.get(0)).getWidth();
                int px = 0;
                // This first pass only sums heights to size the canvas, and each file is decoded
                // again in the second pass; for example, heights 800 and 600 give a result 1400
                // pixels tall.
                for (int i = 0; i < filePath.size(); i++) {
                    String path9 = filePath.get(i);
                    Bitmap bitmap = BitmapFactory.decodeFile(path9);
                    px += bitmap.getHeight();
                }
                Bitmap resultBitmap = Bitmap.createBitmap(width, px, Bitmap.Config.ARGB_8888);
                Canvas canvasTemp = new Canvas(resultBitmap);
                int height9 = 0;
                for (int i = 0; i < filePath.size(); i++) {
                    String path9 = filePath.get(i);
                    Bitmap bitmap = BitmapFactory.decodeFile(path9);
                    // Each image is drawn at the running offset, so with heights 800 and 600 the
                    // second one starts at y = 800.
                    canvasTemp.drawBitmap(bitmap, 0, height9, new Paint());
                    height9 += bitmap.getHeight();
                }
               // The saved file's path becomes the new entry's path and the source for the copy
               // into Download.
               String path9 = SDCardUtil.savePhotoToAPP(resultBitmap,MontageActivity.this);

                // The new entry has type 1, so the reload shows it in the grid; it carries the
                // stored latitude, longitude and altitude, a full timestamp, and a date-only
                // string in yyyy/MM/dd form.
                Pictureentity.InfoBean infoBean = new Pictureentity.InfoBean(1,path9,"拼接", "纬度："+ SharedUtil.getString("latitude")+"\n"+"经度："+ SharedUtil.getString("longitude"),"海拔："+ SharedUtil.getString("Altitude"),"晴天"
                        ,new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date())
                        ,new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
                 // Inserted at index 0, so the newest item comes first in the stored list.
                 list1.add(0, infoBean);
                Pictureentity pictureentity = new Pictureentity();
                pictureentity.setInfo(list1);
                String json = new Gson().toJson(pictureentity);
                SharedUtil.putString("watermarklist" + SharedUtil.getString("phonenumbers"),json);
                WaterMaskutil.copyToDownloadAndroidQ(MontageActivity.this,path9,"时刻水印相机");
                // View updates, the toast and the reload must run on the main thread, hence the
                // post through handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(showbuffer!=null){
                            showbuffer.closedialog();
                        }
                       load();
                        // list is not cleared after a splice, so the label still follows the
                        // current selection.
                        if(list.size()>0){
                            startwork.setText("拼接");
                        }else {
                            startwork.setText("请选择");
                        }
                        Toast.makeText(MontageActivity.this, "拼接成功", Toast.LENGTH_SHORT).show();
                        CameraFragment.addpj("图片拼接");
                    }
                });
            }};
        thread.start();
    }

}
