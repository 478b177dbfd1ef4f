package com.galrarel.lovecamer.view.sonview.record;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.exifinterface.media.ExifInterface;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.PhoneCamera;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the album, record and stitching tests share: a user logged in through the app (a member
 * or not, as the backend's dueTime says), real media files, and the records stored for the user.
 */
public class Records {

    /** The number the one-key login stands for (carrierPhone in the backend's settings.json). */
    public static final String PHONE = "13800138000";

    /**
     * Makes the carrier's user known to the backend, with a dueTime in the future for a member or
     * in the past for anyone else, and logs in with OneKeyLoginActivity; the app then fetches the
     * user info, which sets "ismember" and the number.
     */
    public static void logIn(AppHost host, boolean member) throws IOException {
        host.user(1, member ? 36500 : -1);
        host.logIn();
    }

    /** A one-coloured JPEG in the app's pictures folder, where the app keeps its photos. */
    public static File jpeg(AppHost host, int width, int height, int color, int orientation) throws IOException {
        File file = File.createTempFile("IMG_", ".jpg", host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file;
    }

    /** A red video of the given size and seconds, written by ffmpeg into the app's files. */
    public static File video(AppHost host, int width, int height, int seconds) throws IOException {
        File file = File.createTempFile("VID_", ".mp4", host.app.getExternalFilesDir(""));
        PhoneCamera.ffmpeg("-f", "lavfi", "-i", "color=c=red:s=" + width + "x" + height + ":d=" + seconds, "-pix_fmt", "yuv420p", file.getPath());
        return file;
    }

    public static Pictureentity.InfoBean entry(int type, File file, String day) {
        return new Pictureentity.InfoBean(type, file.getPath(), "测试地址", "纬度：0\n经度：0", "海拔：0", "晴天", day + " 10:00:00", day);
    }

    /** Stores the records as the app does, newest first, for the logged-in user's number. */
    public static void store(Pictureentity.InfoBean... entries) {
        Pictureentity records = new Pictureentity();
        records.setInfo(new ArrayList<>(Arrays.asList(entries)));
        SharedUtil.putString("watermarklist" + PHONE, new Gson().toJson(records));
    }

    /** The records stored for the logged-in user's number. */
    public static List<Pictureentity.InfoBean> stored() {
        String json = SharedUtil.getString("watermarklist" + PHONE);
        return json == null ? new ArrayList<>() : new Gson().fromJson(json, Pictureentity.class).getInfo();
    }
}
