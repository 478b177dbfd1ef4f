package com.galrarel.lovecamer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone's camera device under Robolectric, the part a device plays for the app (AppHost uses
 * it): the back camera "0" (with a flash) and the front camera "1", each offering the sizes below
 * for previews and JPEG stills; the accelerometer; the window that gives a shown TextureView its
 * SurfaceTexture. Tests that list its shadows in their @Config (Sensor, Reader, Frame, Recorder)
 * also get the sensor that answers a still capture with a JPEG frame in the ImageReader, and the
 * recorder that writes its output file (a real clip made with ffmpeg).
 */
public class PhoneCamera {

    private static final Size[] SIZES = {new Size(4000, 3000), new Size(1920, 1080), new Size(1280, 720), new Size(640, 480)};
    /** HAL_PIXEL_FORMAT_BLOB: how a stream configuration names the JPEG format. */
    private static final int BLOB = 0x21;

    /**
     * Puts the back camera "0" (with a flash) and the front camera "1" into the CameraManager, and
     * the accelerometer into the SensorManager.
     */
    public static void install(Context context) {
        Sensor.phone++;
        Sensor.repeating = null;
        Sensor.still = null;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", characteristics(CameraCharacteristics.LENS_FACING_BACK, 90, true));
        shadowOf(manager).addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT, 270, false));
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
    }

    /** The phone turned on its side: the accelerometer feels gravity along the screen's x axis. */
    public static void holdOnItsSide(Context context) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{9.8f, 0, 0}).build());
    }

    private static CameraCharacteristics characteristics(int facing, int orientation, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : SIZES) {
            map.addOutputSize(size).addOutputSize(BLOB, size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        return characteristics;
    }

    /**
     * What the window's renderer does when it first draws a TextureView: makes its SurfaceTexture
     * and tells the view's listener.
     */
    public static void giveSurfaceTextures(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextureView) {
            TextureView texture = (TextureView) view;
            if (!texture.isAvailable() && texture.getSurfaceTextureListener() != null && texture.getWidth() > 0) {
                SurfaceTexture surfaceTexture = new SurfaceTexture(false);
                texture.setSurfaceTexture(surfaceTexture);
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surfaceTexture, texture.getWidth(), texture.getHeight());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                giveSurfaceTextures(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The sensor: a still capture puts one frame into each ImageReader it targets. It keeps the
     * request it is repeating for the session open on the phone installed last (the preview; null
     * while none is open) and the last still request there.
     */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", minSdk = Build.VERSION_CODES.P,
            isInAndroidSdk = false)
    public static class Sensor extends ShadowCameraCaptureSessionImpl {
        public static volatile CaptureRequest repeating;
        public static volatile CaptureRequest still;
        private static volatile int phone;
        private static volatile Sensor open;
        /** The phone this session was opened on (sessions of an earlier test's phone may linger). */
        private final int openedOn = phone;

        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler)
                throws CameraAccessException {
            if (openedOn == phone) {
                repeating = request;
                open = this;
            }
            return super.setRepeatingRequest(request, callback, handler);
        }

        @Implementation
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            if (openedOn == phone) {
                still = request;
            }
            for (Surface target : request.getTargets()) {
                if (target.getClass() != Surface.class) {
                    // an ImageReader's surface: it has a buffer filled and calls its listener
                    target.unlockCanvasAndPost(target.lockCanvas(null));
                }
            }
            return 1;
        }

        @Implementation
        protected void close() {
            if (open == this) {
                repeating = null;
            }
            super.close();
        }
    }

    /** ImageReader as Robolectric's legacy shadow has it, in every graphics mode. */
    @Implements(value = ImageReader.class, isInAndroidSdk = false)
    public static class Reader extends ShadowImageReader {
    }

    /** The frame the reader hands out: a JPEG of the reader's size. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class Frame extends ShadowImageReader.ShadowSurfaceImage {
        @Implementation
        protected Image.Plane[] getPlanes() {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
            ByteBuffer buffer = ByteBuffer.wrap(jpeg.toByteArray());
            return new Image.Plane[]{new Image.Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }
    }

    /**
     * The recorder: on stop it has written its output file, a clip as long as the recording (the
     * scene's left half red, its right half blue), turned for display by the orientation hint.
     */
    @Implements(value = MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        private long startedAt;
        private int orientation;

        @Implementation
        protected void setOrientationHint(int degrees) {
            orientation = degrees;
        }

        @Implementation
        protected void start() {
            super.start();
            startedAt = System.currentTimeMillis();
        }

        @Implementation
        protected void stop() {
            super.stop();
            String seconds = String.valueOf(Math.max(1, System.currentTimeMillis() - startedAt) / 1000.0);
            String frames = getOutputPath() + ".h264.mp4";
            ffmpeg("-f", "lavfi", "-i", "color=c=blue:r=30:s=" + getVideoWidth() + "x" + getVideoHeight()
                            + ",drawbox=w=iw/2:h=ih:color=red:t=fill", "-t", seconds,
                    "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", frames);
            ffmpeg("-i", frames, "-c", "copy", "-metadata:s:v:0", "rotate=" + orientation, getOutputPath());
            new File(frames).delete();
        }
    }

    /** Runs Debian's ffmpeg quietly with the arguments; fails the test when it fails. */
    public static void ffmpeg(String... args) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        try {
            if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
                throw new IllegalStateException("ffmpeg failed: " + command);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
