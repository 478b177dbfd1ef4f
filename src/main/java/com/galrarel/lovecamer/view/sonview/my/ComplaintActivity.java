/*
 * Collects complaint text and an optional image and sends them to the server. Picking an image
 * first checks storage permissions and opens a single-image gallery picker. A worker thread then
 * fixes the photo's rotation and uploads it, and photoPath holds the uploaded path, or "x" for no
 * image. imageSeq ties each upload result to the pick that started it, so removing or replacing
 * the image before the upload ends keeps the newer state. Submitting needs non-empty text and
 * posts the text, the stored user token and photoPath as JSON; a success code shows a dialog that
 * closes the screen when dismissed.
 */
package com.galrarel.lovecamer.view.sonview.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Codeentity;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.MyGlideEngine;
import com.galrarel.lovecamer.utils.PhotoBitmapUtils;
import com.galrarel.lovecamer.utils.PutObjectSamples;
import com.galrarel.lovecamer.utils.SDCardUtil;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showbuffer;
import com.galrarel.lovecamer.utils.Showdiog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class ComplaintActivity extends AppCompatActivity {
     /**
      * Both storage permissions are requested together; onRequestPermissionsResult looks only at
      * the first grant result, which is read access.
      */
     String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
     private ImageView idjust,close1;
     private EditText feeaback;
     /**
      * "x" marks no image and is sent as is in the resourceUrl1 field when nothing was uploaded.
      */
     private String photoPath="x";
     /** Counts image picks and removals so a late upload result for an older image is ignored. */
     private int imageSeq;
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        Window window = getWindow();
        // On Lollipop and later the content runs under a transparent status bar, with dark icons
        // from Marshmallow on; earlier versions use a translucent one.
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
      TextView  title=findViewById(R.id.tv_sign_in);
      Button submission=findViewById(R.id.submission);
         idjust=findViewById(R.id.idjust);
         idjust.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // If any permission is missing, the request is started and the gallery opens
                 // later from onRequestPermissionsResult instead.
                 if (checkDangerousPermissions(mPermissionList)) {
                     callGallery();
                 }
             }
         });
         close1=findViewById(R.id.close1);
         close1.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 close1.setVisibility(View.GONE);
                 idjust.setImageResource(R.drawable.icon_imageadd);
                 // Bumping imageSeq makes any upload still running for the removed image drop its
                 // result, so photoPath stays "x".
                 imageSeq++;
                 photoPath="x";
             }
         });
         feeaback=findViewById(R.id.feeaback);
         feeaback.requestFocus();
         feeaback.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {

             }

             @Override
             public void afterTextChanged(Editable s) {
                 // The button's selected state only tracks whether there is text; the click
                 // handler still does its own emptiness check.
                 if (s.length() == 0) {
                     submission.setSelected(false);
                 } else {
                     submission.setSelected(true);
                 }
             }
         });
         submission.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 String toString = feeaback.getText().toString();
                 String phonenumber = SharedUtil.getString("phonenumber");
                 if (!TextUtils.isEmpty(toString)) {
                     // An empty stored phone number is replaced by "x" before the call.
                     if(TextUtils.isEmpty(phonenumber)){
                         phonenumber="x";
                     }
                     // The text gets a fixed prefix, and photoPath is whatever the latest matching
                     // upload left, or "x".
                     putfeedback("华为投诉-"+toString,phonenumber, photoPath);
                 } else {
                     Toast.makeText(ComplaintActivity.this, "请填写投诉内容", Toast.LENGTH_SHORT).show();
                 }
             }
         });
       // When the caller passes a "title" extra, it replaces the heading and the button text;
       // without it the layout defaults stay.
       String titlename=  getIntent().getStringExtra("title");
         if(titlename!=null){
             title.setText(titlename);
             submission.setText("我要投诉");
         }
    }

    private void putfeedback(String feeaback,String phonenumber,String image){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userToken", SharedUtil.getString("userID"));
        jsonObject.put("content", feeaback);
        jsonObject.put("resourceUrl1", image);
        // Getmtdate delivers the reply as a string to onNext and failures to onError.
        Getmtdate.getmktdate("/Newtool/User/addSuggestions", jsonObject.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                // A failed request is printed and the user sees a message.
                System.out.println(e);
                Toast.makeText(ComplaintActivity.this, "提交失败，请检查网络后重试", Toast.LENGTH_SHORT).show(); }

            @Override
            public void onNext(String s) {
                // The reply is parsed as Codeentity and its message is always shown; only code 1
                // counts as success.
                Codeentity code = new Gson().fromJson(s, Codeentity.class);
                Toast.makeText(ComplaintActivity.this, code.getMsg(), Toast.LENGTH_SHORT).show();
                if (code.getCode() == 1) {
                    // Resets the stored "feedback" counter to 0 after a successful submission.
                    SharedUtil.putInt("feedback",0);
                    // Only onCancel finishes the activity; determine does nothing.
                    new Showdiog().showfeedback(ComplaintActivity.this, "我们已经收到您的投诉，感谢您的支持与投诉。", new Showdiog.OnClickListeners() {
                        @Override
                        public void onCancel() {
                            finish();
                        }
                        @Override
                        public void determine() {
                        }

                    });
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }
    private void callGallery() {
        // Allows one JPEG, PNG or GIF, with camera capture through the app's FileProvider
        // authority (package name plus ".provider"); request code 1 is matched in
        // onActivityResult.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new MyGlideEngine())
                .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".provider"))
                .forResult(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the previous image and photoPath unchanged.
        if (resultCode==RESULT_OK&&data != null) {
            if (requestCode == 1) {
                List<Uri> mSelected = Matisse.obtainResult(data);
                Log.d("printm", getClass().getSimpleName() + ">>>>------------->" + mSelected.get(0));
                // This local shadows the field. The field is reset here and set only when this
                // upload succeeds, so submitting earlier sends no image.
                this.photoPath = "x";
                // seq records this pick and is compared with imageSeq when the upload reports
                // back.
                final int seq = ++imageSeq;
                // The picked Uri is turned into a file path, which is shown at once, then rotated
                // and uploaded.
                String photoPath = SDCardUtil.getphonepath(this, mSelected.get(0));
                Log.d("printm", getClass().getSimpleName() + ">>>>----x--------->" + photoPath);
                Glide.with(this).load(photoPath).into(idjust);
                close1.setVisibility(View.VISIBLE);
                // The dialog is closed in both upload callbacks, on success even when the result
                // is stale.
                Showbuffer showbuffer = new Showbuffer().showdialog(this);
                Thread  thread =new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Rotation is corrected on the file before the upload, off the main
                        // thread.
                        PhotoBitmapUtils.amendRotatePhoto(photoPath, ComplaintActivity.this);
                        // Uploads the local file with the "weituyun" and "feedbackimage/"
                        // arguments; the path reported on success is what putfeedback later sends.
                        new PutObjectSamples(ComplaintActivity.this,"weituyun", "feedbackimage/", photoPath, new PutObjectSamples.Putimage() {
                            @Override
                            public void onSuccess(String path) {
                                // A newer pick or a removal has changed imageSeq, so an older
                                // result is not stored.
                                if (seq == imageSeq) {
                                    ComplaintActivity.this.photoPath=path;
                                }
                                showbuffer.closedialog();
                            }

                            @Override
                            public void onFailure() {
                                // On failure photoPath stays "x", so submitting sends no image.
                                Toast.makeText(ComplaintActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                showbuffer.closedialog();
                            }
                        }).asyncPutObjectFromLocalFile();
                    }
                });
                thread.start();
            }
        }
    }
    /**
     * 检测权限
     */
    public boolean checkDangerousPermissions(String[] permissions) {
        // Below Marshmallow, permissions are granted at install time, so true is returned without
        // a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String mPermission : mPermissionList) {
                int checkmPermission = ContextCompat.checkSelfPermission(this, mPermission);
                // The first missing permission triggers one request for the whole list with code
                // 111 and returns false; the caller then waits for onRequestPermissionsResult.
                if (checkmPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, mPermissionList, 111);
                    return false;
                }
            }
            return true;
        }
        return true;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                // Only the first result is checked; on a grant the gallery opens at once.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callGallery();
                } else {
                    // When no rationale should be shown after a denial, as after the user chose
                    // not to be asked again, a toast points to the settings screen instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(this, "请前往设置界面打开读取存储权限,需要授权才能访问相册", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
