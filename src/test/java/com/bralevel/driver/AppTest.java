package com.bralevel.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.Utils;
import com.bralevel.driver.model.Login;
import com.luck.picture.lib.config.SelectorConfig;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.bralevel.driver.stub.AccountApi;
import com.bralevel.driver.stub.Area;
import com.bralevel.driver.stub.StubServer;
import com.bralevel.driver.utils.UserUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dispatcher;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

/**
 * Base of the app's tests: the app under Robolectric against the stand-in backend (StubServer),
 * which is reset, with no stored login, before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static AtomicInteger ioActions = new AtomicInteger();

    protected StubServer server;
    protected AccountApi account;

    @Before
    public void setUpApp() {
        // On a device utilcode's UtilsFileProvider (in the manifest) does this as the app starts.
        Utils.init(RuntimeEnvironment.getApplication());
        server = StubServer.get();
        server.reset();
        account = server.area(AccountApi.class);
        users().edit().clear().commit();
        // A count of this test's own: an action of an earlier test that ends now lowers its own.
        ioActions = new AtomicInteger();
        pickerClickedAt(0);
        enableClicks();
        forgetBuses();
        RxJavaHooks.setOnIOScheduler(AppTest::counted);
    }

    /** Creates the driver on the server and stores its login as the login screen does; returns its record. */
    protected Map<String, Object> loginAs(String phone, String password) {
        String token = account.createDriver(phone, password);
        Gson gson = new Gson();
        Login login = gson.fromJson(gson.toJson(Area.envelope(200, "登录成功", account.loginResult(token))), Login.class);
        new UserUtil(RuntimeEnvironment.getApplication()).putUser(login);
        return account.driver(token);
    }

    /**
     * Runs the main looper until no request is on its way (Retrofit on Schedulers.io, OkHttp
     * async calls), the server is quiet and nothing is due on the looper; fails after 5 s.
     */
    protected void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 100) {
            main.idle();
            if (ioActions.get() > 0 || server.busy() || okHttpCalling() || !main.isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("requests still pending after 5 s: " + server.requests());
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches the activity (setup()) with the Bundle under the extra "data", as BaseActivity.startActivity does. */
    protected <T extends Activity> T start(Class<T> type, Bundle data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (data != null) {
            intent.putExtra("data", data);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the screen the activity just started, from the Intent it started it with. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Presses the view and waits for what it asked of the server. */
    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Plays the phone's gallery for the PictureSelector the screen just opened: writes a small
     * image, runs it through the screen's compress engine and hands the result to the screen's
     * listener, as PictureSelector does. Returns the image file.
     */
    protected File pickImage(String name) {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        if (config.compressFileEngine != null) {
            AtomicBoolean done = new AtomicBoolean();
            config.compressFileEngine.onStartCompress(app, new ArrayList<>(Collections.singletonList(Uri.fromFile(file))), (source, compressed) -> {
                if (compressed != null) {
                    media.setCompressPath(compressed);
                    media.setCompressed(true);
                }
                done.set(true);
            });
            long deadline = System.currentTimeMillis() + 5000;
            while (!done.get()) {
                shadowOf(Looper.getMainLooper()).idle();
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("image not compressed after 5 s");
                }
            }
        }
        config.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        pickerClickedAt(0);
        return file;
    }

    /**
     * PictureSelector ignores a picker opened within 600 ms (by SystemClock) of the last one; the
     * test clock starts near 0, so the tests put the last opening far enough back.
     */
    private static void pickerClickedAt(long time) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, time);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the view showing this text in the newest shown dialog (popups) that has one. */
    protected void clickInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = withText(dialogs.get(i).getWindow().getDecorView(), text);
            if (view != null && dialogs.get(i).isShowing()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no shown dialog has " + text);
    }

    /** The first view under root that shows this text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * ButterKnife ignores a click until the main looper has run the re-enabling it posted at the
     * last click; a test that ended right after a click leaves that post to a reset looper.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * BusUtils still holds the screens of earlier tests (no test destroys them, so they never
     * unregister), whose stored login is gone: a post would stop at them.
     */
    private static void forgetBuses() {
        try {
            Method instance = BusUtils.class.getDeclaredMethod("getInstance");
            instance.setAccessible(true);
            Field buses = BusUtils.class.getDeclaredField("mClassName_BusesMap");
            buses.setAccessible(true);
            ((Map<?, ?>) buses.get(instance.invoke(null))).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static SharedPreferences users() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    private static boolean okHttpCalling() {
        // OkGo's calls count from enqueue until their callback is posted; other clients (the
        // update download) by their threads.
        Dispatcher okGo = OkGo.getOkHttpClient().dispatcher();
        if (okGo.runningCallsCount() + okGo.queuedCallsCount() > 0) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // OkHttp names its thread after the URL while an async call and its callback run.
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    private static Scheduler counted(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        return schedule(action, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        AtomicInteger count = ioActions;
                        count.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                count.decrementAndGet();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        worker.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        };
    }
}
