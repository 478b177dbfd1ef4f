/*
 * Watermark bitmaps come from createBitmapByView, which draws an unattached layout, or from
 * saveBitmapFile, which draws the on-screen drag view. createWaterMaskBitmap stamps such a bitmap
 * onto a copy of a photo, and crbitemap cuts a frame to the proportion stored in preferences.
 * handleImage turns a gallery result into a readable path. The photo and video copy methods share
 * copyToPublic, which writes through MediaStore from Android Q on and, before that, by a plain
 * file copy followed by a media scan.
 */
package com.galrarel.lovecamer.view.sonview.camera;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.galrarel.lovecamer.utils.SDCardUtil;
import com.galrarel.lovecamer.utils.SharedUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 水印工具：把水印布局画成bitmap、把水印画到照片上、按比例裁剪照片、把相册选择的Uri转成文件路径，
 * 以及把做好的照片和视频复制到公共相册（Pictures、Movies）。
 */
public class WaterMaskutil {

    //把未挂到界面上的水印布局测量、排版后画成透明底的bitmap，宽度不超过屏幕
    public static Bitmap createBitmapByView(Context context, View view) {
        // AT_MOST lets a narrow layout keep its own width but caps a wide one at the screen width.
        // UNSPECIFIED gives the layout all the height it asks for.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // An unattached view has no bounds until layout runs. If it measures to zero width or
        // height, createBitmap throws.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    //拖动的水印view当前显示的样子（横屏时是转过的样子），用来画到照片或视频上
    public static Bitmap saveBitmapFile(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws the watermark onto a copy of the photo, at the place DragView reports: paddingLeft
     * from the left edge and paddingBottom from the bottom edge. In landscape (rotation) the
     * watermark goes paddingTop from the top instead, and the photo is then turned 90 degrees
     * anticlockwise so that it stands the way the phone was held, as the video gets FFmpeg's
     * transpose=2 (CameravideoFragment.setffmpeg).
     */
    public static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingBottom, int paddingTop, boolean rotation) {
        // Copying leaves src untouched and gives a mutable bitmap that a Canvas can draw on.
        Bitmap newb = src.copy(Bitmap.Config.ARGB_8888, true);
        // Example: a photo 3000 high, a watermark 200 high and paddingBottom 50 give top = 3000 -
        // 50 - 200 = 2750.
        int top = rotation ? paddingTop : src.getHeight() - paddingBottom - watermark.getHeight();
        new Canvas(newb).drawBitmap(watermark, paddingLeft, top, null);
        if (rotation) {
            Matrix matrix = new Matrix();
            matrix.setRotate(-90);
            // A negative angle turns anticlockwise, and the rotated bitmap swaps its sides, so
            // 4000x3000 becomes 3000x4000.
            newb = Bitmap.createBitmap(newb, 0, 0, newb.getWidth(), newb.getHeight(), matrix, true);
        }
        return newb;
    }

    /**
     * Crops the camera frame, still in the sensor's landscape direction, about its centre to the
     * proportion chosen in ProportionsetActivity: 1 is 3:4, 2 is 9:16 and 3 is 1:1 on the upright
     * photo. Any other value keeps the whole frame.
     */
    public static Bitmap crbitemap(Bitmap bitmap) {
        int proportion = SharedUtil.getInt("proportion");
        // longshort is the long side over the short side of the target: 4/3, 16/9 or 1.
        float longshort = proportion == 1 ? 4f / 3 : proportion == 2 ? 16f / 9 : proportion == 3 ? 1f : 0;
        if (longshort == 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The ratio follows the bitmap's own direction: long over short when it is landscape, the
        // inverse when it is portrait.
        float ratio = w >= h ? longshort : 1 / longshort;
        int cw = w;
        int ch = h;
        // Trace: a 4000x3000 frame with proportion 2 gives ratio 1.778. Since 4000/3000 = 1.333 is
        // not wider than that, ch = round(4000/1.778) = 2250.
        if ((float) w / h > ratio) {
            cw = Math.round(h * ratio);
        } else {
            ch = Math.round(w / ratio);
        }
        // The offsets centre the crop; in the trace above, 375 rows go from the top and 375 from
        // the bottom.
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    //相册选择返回的图片或视频转成文件路径：媒体库里能读的路径直接用，读不到（Android Q起）就复制一份
    public static String handleImage(Intent data, Activity activity) {
        Uri uri = data.getData();
        String path = null;
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        // canRead decides, not only a non-null path: a listed path the app cannot open still goes
        // to the copy.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return SDCardUtil.getphonepath(activity, uri);
    }

    //照片复制到公共相册 Pictures/folderName
    public static void copyToDownloadAndroidQ(Context context, String imagePath, String folderName) {
        // The MIME type follows the extension only: .png gives image/png and any other name is
        // saved as image/jpeg.
        copyToPublic(context, imagePath, folderName, Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imagePath.endsWith(".png") ? "image/png" : "image/jpeg");
    }

    //视频复制到公共相册 Movies/folderName
    public static void copyToDownloadAndroidQvoid(Context context, String videoPath, String folderName) {
        copyToPublic(context, videoPath, folderName, Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4");
    }

    //Android Q起经MediaStore写到 directory/folderName，之前直接复制文件再通知媒体库
    private static void copyToPublic(Context context, String path, String folderName, String directory, Uri collection, String mimeType) {
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                // MediaStore files the entry under directory/folderName, for example
                // Movies/folderName for a video.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + "/" + folderName);
                Uri uri = context.getContentResolver().insert(collection, values);
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    copy(in, out);
                }
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(directory), folderName);
                // mkdirs answers false for a folder that already exists, and the copy goes ahead
                // either way.
                dir.mkdirs();
                // The target keeps the source's file name, so copying the same file again
                // overwrites the earlier copy.
                File target = new File(dir, file.getName());
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
                // The scan adds the directly written file to the media library; the null callback
                // means nothing waits for it to finish.
                MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mimeType}, null);
            }
        } catch (IOException e) {
            // A read or write failure is only logged, and the caller is not told.
            e.printStackTrace();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 only at end of stream. It may return fewer than 8192 bytes, so only n
        // bytes are written each time.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
