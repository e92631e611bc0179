// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: checks and requests
// runtime permissions through Android's own permission check and request dialog.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger requests = new AtomicInteger();
    private final Context context;
    private List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for the permissions not yet held, then reports: onGranted with those held
     * (if any), onDenied with the rest (if any). Background location is asked for after the
     * foreground ones, as Android 11 and later require; all-files access is granted in the
     * system settings only, so it is reported as it stands.
     */
    public void request(OnPermissionCallback callback) {
        ComponentActivity activity = (ComponentActivity) activityOf(context);
        List<String> foreground = new ArrayList<>();
        List<String> background = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(activity, permission) || !canAsk(permission)) {
                continue;
            }
            (permission.equals(Permission.ACCESS_BACKGROUND_LOCATION) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? background : foreground).add(systemName(permission));
        }
        ask(activity, foreground, () -> ask(activity, background, () -> report(activity, callback)));
    }

    @SuppressWarnings("unchecked")
    private static void ask(ComponentActivity activity, List<String> names, Runnable then) {
        if (names.isEmpty()) {
            then.run();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    then.run();
                });
        launcher[0].launch(names.toArray(new String[0]));
    }

    private void report(Activity activity, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                doNotAskAgain |= canAsk(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, systemName(permission));
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    private static boolean isGranted(Context context, String permission) {
        if (!canAsk(permission)) {
            // The all-files access switch in the settings is an app op.
            int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        }
        return ContextCompat.checkSelfPermission(context, systemName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /** All-files access (Android 11 and later) is not given through the permission dialog. */
    private static boolean canAsk(String permission) {
        return !(permission.equals(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    /** The permission the running Android version knows for the given one. */
    private static String systemName(String permission) {
        if (permission.equals(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        if (permission.equals(Permission.ACCESS_BACKGROUND_LOCATION) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Permission.ACCESS_FINE_LOCATION;
        }
        return permission;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
