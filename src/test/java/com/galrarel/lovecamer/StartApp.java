package com.galrarel.lovecamer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * The app's start under Robolectric (README: mvn -B -q test -Dtest=StartApp): the backend
 * replacement on this machine, the launcher activity started as a later launch does (consent given
 * on an earlier one), each activity the app opens started in turn; then it prints what the screen
 * shows and draws it into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        AppHost host = new AppHost();
        host.launchBehindTheGate();
        System.out.println("Backend: " + host.backend.url());
        System.out.println("Screen: " + host.top().getClass().getName());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Texts: " + host.screenTexts());
        draw(host.screen(), "target/screen.png");
        System.out.println("Picture: target/screen.png");
        host.close();
    }

    /** The activity's window, then each dialog window where its gravity puts it, over a dim. */
    private static void draw(List<View> windows, String file) throws IOException {
        View base = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            int x = 0;
            int y = 0;
            if (window != base) {
                canvas.drawColor(0x80000000);
                int gravity = ((WindowManager.LayoutParams) window.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
                x = (bitmap.getWidth() - window.getWidth()) / 2;
                y = gravity == Gravity.BOTTOM ? bitmap.getHeight() - window.getHeight()
                        : gravity == Gravity.TOP ? 0 : (bitmap.getHeight() - window.getHeight()) / 2;
            }
            canvas.save();
            canvas.translate(x, y);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
