package com.dormelin.tiger_clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's host (mvn -B -Pstart test): starts the backend stand-in, launches the
 * launcher (or -Dactivity=NAME with -Dextras=key=value,...), lets the main looper run the app's
 * timers and intents, and for each activity that comes up prints its class and visible texts and
 * writes a PNG of its window to target/screens/. The normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartRun {

    @Test
    public void start() throws Exception {
        // Port 0 lets the backend pick a free port. The property is set before any activity is
        // built, so the first request already goes to it.
        System.setProperty("tiger.api.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // Without a launcher activity the intent is null, and the loop below does not run.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // Split at the first '=' only, so a value may contain '=' but no comma. Pairs without '='
        // are skipped.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) putTyped(intent, pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        // Set up before the first activity, so its bindService calls already find the app's
        // services.
        bindServices(app);
        new File("target/screens").mkdirs();
        int shown = 0;
        Dialog lastDialog = null;
        // At most 8 activities, each reached only through the previous one starting it.
        for (int round = 0; intent != null && round < 8; round++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().windowFocusChanged(true).get();
            intent = null;
            // Up to 12 simulated seconds per activity, ending early once it starts another
            // activity.
            for (int second = 0; second < 12 && intent == null; second++) {
                runFor(1000);
                // Each second, every queued service start is handed to its service.
                for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                    startService(started.getComponent().getClassName(), started);
                }
                intent = shadowOf(app).getNextStartedActivity();
            }
            // Reported after the wait, so the capture shows the screen once its timers have run,
            // just before the next activity.
            report(++shown, activity.getClass().getName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning the same dialog across rounds, so only a new,
            // showing dialog is reported.
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                report(++shown, activity.getClass().getName() + " dialog", dialog.getWindow().getDecorView());
                lastDialog = dialog;
            }
        }
        BackendServer.stop();
    }

    /**
     * Lets the main looper run the app's tasks for the given time, task by task, so that an
     * animation that restarts itself on its end cannot hold the host as idleFor does; the io
     * threads get a moment of real time for their replies.
     */
    private static void runFor(long millis) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        // Real time for the io threads to deliver their replies to the main looper.
        Thread.sleep(50);
        while (SystemClock.uptimeMillis() < end) {
            // Zero means no task is queued.
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > end) {
                // Nothing is due in this window, so the clock moves straight to its end.
                looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
            } else {
                // Advances the clock to that task and runs only it, so a self-restarting animation
                // cannot keep the loop from reaching the end.
                looper.runOneTask();
            }
        }
    }

    /** true/false reach the activity as booleans, whole numbers as ints, the rest as strings. */
    private static void putTyped(Intent intent, String key, String value) {
        if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
        else if (value.matches("-?\\d{1,9}")) intent.putExtra(key, Integer.parseInt(value));
        else intent.putExtra(key, value);
    }

    private static final Map<String, Service> running = new HashMap<>();

    /** The app's service of that name, created the first time it is started or bound, as Android does. */
    private static Service service(String name, Intent intent) {
        Service service = running.get(name);
        if (service == null) {
            try {
                // Only created here. Started and bound uses share this one instance, keyed by
                // class name.
                running.put(name, service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("SERVICE " + name);
        }
        return service;
    }

    /** As Android does: a started service is created once and each start handed to it. */
    private static void startService(String name, Intent intent) {
        // Flags 0 and start id 1 on every start.
        service(name, intent).onStartCommand(intent, 0, 1);
    }

    /**
     * As Android does: a service of the app is created when it is first bound (unless it runs
     * already) and its own onBind result handed to the caller.
     */
    private static void bindServices(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services == null ? new ServiceInfo[0] : info.services) {
            Intent intent = new Intent().setClassName(app, service.name);
            // The real service is created on the first call through this binder, not at bind time.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), new Binder() {
                private IBinder bound;

                private IBinder bound() {
                    if (bound == null) {
                        bound = service(service.name, intent).onBind(intent);
                    }
                    return bound;
                }

                @Override
                public IInterface queryLocalInterface(String descriptor) {
                    // Local callers get the service's own interface, so casts to its binder type
                    // work.
                    return bound() == null ? null : bound().queryLocalInterface(descriptor);
                }

                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                    // A service that returns null from onBind makes every transaction return
                    // false.
                    return bound() != null && bound().transact(code, data, reply, flags);
                }
            });
        }
    }

    private static void report(int index, String title, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("SCREEN " + index + ": " + title + " " + texts);
        // A window of zero size is still listed by its texts but gets no PNG.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, index 3 and "com.x.MainActivity dialog" give "3-MainActivity-dialog.png".
        String file = "target/screens/" + index + "-" + title.substring(title.lastIndexOf('.') + 1).replace(' ', '-') + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped. Texts are collected depth-first, in child
        // order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
