package com.galrarel.lovecamer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.galrarel.lovecamer.backend.BackendServer;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Plays Android's part around the app under Robolectric: starts the backend replacement and points
 * the app at it (also for the IP look-up and the weather), starts the launcher activity, starts each activity that the app starts (the
 * previous one paused and stopped, as Android does), destroys finished ones and resumes the one
 * below, runs the services that the app starts until it stops them, and runs the main looper while
 * the app's network threads answer. The phone's devices: PhoneCamera.
 */
public class AppHost {

    public final Application app = RuntimeEnvironment.getApplication();
    public final BackendServer backend;
    public final File backendData;
    /** The activities alive now, the top one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The app's services running now (started and not yet stopped). */
    public final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /** Intents the app started that name no activity of its own (share sheets, settings, pickers...). */
    public final List<Intent> outside = new ArrayList<>();

    public AppHost() throws IOException {
        // an installed app always has a signing certificate; this one is the test install's own
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("robolectric test install".getBytes())};
        // a phone has its cameras (PhoneCamera), and its media player plays the app's sounds (a second each)
        PhoneCamera.install(app);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        backendData = Files.createTempDirectory("backend").toFile();
        backend = BackendServer.start(0, backendData);
        SharedUtil.putString("BASE_SERVER_URL", backend.url());
        SharedUtil.putString("IP_SERVER_URL", backend.url());
        SharedUtil.putString("TIANQI_SERVER_URL", backend.url());
        // FileProvider keeps the storage roots it first saw; each test has storage of its own
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Starts the manifest's launcher activity the way the launcher does, and lets the app run. */
    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launcher);
        return settle();
    }

    /**
     * A later launch, begun behind the signing-certificate gate: the test install isn't signed with
     * the app's key, so on the first launch the gate closes the welcome screen with its consent
     * dialog (the dialog has written the watermark defaults by then). The consent that the user
     * could not give there is recorded, the guide counts as seen, and the app is launched again.
     */
    public Activity launchBehindTheGate() {
        launch();
        SharedUtil.putBoolean("privacy", true);
        SharedUtil.putBoolean("first", true);
        return launch();
    }

    /** Starts an activity of the app from the given intent, on top of the current one. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
        return controller.get();
    }

    /** Runs the app until nothing is started or finished for a while; answers the top activity. */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 600) {
            if (step()) {
                quietSince = System.currentTimeMillis();
            }
        }
        return top();
    }

    /** Runs the app until the condition holds (at most 15 s). */
    public void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there; top: " + top());
            }
            step();
        }
    }

    /**
     * One turn: the main looper for 100 ms of app time, the shown TextureViews given their surface,
     * started and stopped services, then started and finished activities.
     */
    private boolean step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        if (top() != null) {
            PhoneCamera.giveSurfaceTextures(top().getWindow().getDecorView());
        }
        boolean changed = false;
        // Robolectric hands out the latest start first; Android starts them in the order made
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            ServiceController<? extends Service> service = service(next);
            if (service == null) {
                service = Robolectric.buildService(serviceClass(next), next).create();
                services.add(service);
            }
            service.startCommand(0, services.size());
        }
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = service(next);
            if (service != null) {
                services.remove(service.destroy());
            }
        }
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(0, next);
        }
        for (Intent intent : started) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                start(intent);
            } else {
                outside.add(intent);
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                controller.pause().stop().destroy();
                removeWindowsOf(controller.get());
                stack.remove(i);
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
                changed = true;
            }
        }
        try {
            Thread.sleep(changed ? 0 : 20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return changed;
    }

    /** Android removes the windows (dialogs) that a destroyed activity leaves behind. */
    private void removeWindowsOf(Activity activity) {
        for (View root : windows()) {
            if (ownerOf(root) == activity) {
                activity.getWindowManager().removeViewImmediate(root);
            }
        }
    }

    /** The running service that the intent names, or null. */
    public ServiceController<? extends Service> service(Intent intent) {
        for (ServiceController<? extends Service> service : services) {
            if (service.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                return service;
            }
        }
        return null;
    }

    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Clicks the view and lets the app answer. */
    public Activity click(View view) {
        view.performClick();
        return settle();
    }

    /** The view with this id in the top activity's windows, its dialogs before its screen. */
    public View find(int id) {
        List<View> windows = screen();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("nothing shown with id " + id + " in " + screenTexts());
    }

    /** The texts that the top activity's windows (its screen and dialogs) show, top window last. */
    public List<String> screenTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : screen()) {
            collect(root, texts);
        }
        return texts;
    }

    /** The shown windows of the top activity: its own, then its dialogs in the order shown. */
    public List<View> screen() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        for (View root : windows()) {
            if (ownerOf(root) == top() && root != roots.get(0)) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** The root views of all shown windows, in the order they were added. */
    public static List<View> windows() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(AppHost.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = new ArrayList<>();
        for (View view : ReflectionHelpers.<List<View>>getField(global, "mViews")) {
            if (view.isShown()) {
                roots.add(view);
            }
        }
        return roots;
    }

    private Context ownerOf(View root) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get().getWindow().peekDecorView() == root) {
                return controller.get();
            }
        }
        Context context = root.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Logs in as the user does on the one-key login screen, and lets the app settle after it closes. */
    public void logIn() {
        start(new Intent(app, OneKeyLoginActivity.class));
        click(top().findViewById(R.id.loginbtn));
        await(() -> !(top() instanceof OneKeyLoginActivity));
        settle();
    }

    /** The time this far from now, as the backend writes times ("yyyy-MM-dd HH:mm:ss"). */
    public static String time(long fromNow) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + fromNow));
    }

    /**
     * Makes the backend's one user (the carrier's number), whose plan is vtype and whose membership
     * is due dueDays from now, with a token that stays valid; answers the token.
     */
    public String user(int vtype, int dueDays) throws IOException {
        Files.write(new File(backendData, "users.json").toPath(), ("[{\"id\":\"1\",\"phone\":\"13800138000\",\"nickname\":\"普通用户8000\","
                + "\"headTmg\":\"\",\"vtype\":" + vtype + ",\"regTime\":\"" + time(0) + "\",\"dueTime\":\"" + time(dueDays * 86400000L)
                + "\",\"testing\":\"0\"}]").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(backendData, "tokens.json").toPath(),
                "{\"token1\":{\"userId\":\"1\",\"expires\":\"2099-01-01 00:00:00\"}}".getBytes(StandardCharsets.UTF_8));
        return "token1";
    }

    /** A data file of the backend replacement (users, orders, suggestions...) as text. */
    public String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(backendData, name).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Sets every backend user's membership due time ("yyyy-MM-dd HH:mm:ss"): what a paid order
     * would do, done by the tests alone (the backend replacement grants no membership).
     */
    public void setDueTime(String dueTime) throws IOException {
        File users = new File(backendData, "users.json");
        JsonElement list = JsonParser.parseString(read("users.json"));
        for (JsonElement user : list.getAsJsonArray()) {
            user.getAsJsonObject().addProperty("dueTime", dueTime);
        }
        Files.write(users.toPath(), list.toString().getBytes(StandardCharsets.UTF_8));
    }

    public void close() {
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        backend.stop();
    }
}
