package com.bralevel.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.bralevel.driver.model.Login;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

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
    private static final AtomicInteger IO_ACTIONS = new AtomicInteger();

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
        IO_ACTIONS.set(0);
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
            if (IO_ACTIONS.get() > 0 || server.busy() || okHttpCalling() || !main.isIdle()) {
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

    private static SharedPreferences users() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    private static boolean okHttpCalling() {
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
                        IO_ACTIONS.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                IO_ACTIONS.decrementAndGet();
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
