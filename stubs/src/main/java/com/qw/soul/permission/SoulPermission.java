// Stand-in for SoulPermission: checks runtime permissions and asks the foreground activity for the missing ones.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SoulPermission {
    private static SoulPermission instance;

    private final Application application;
    private WeakReference<Activity> top = new WeakReference<>(null);
    private int requests;

    private SoulPermission(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (top.get() == activity) {
                    top = new WeakReference<>(null);
                }
            }
        });
    }

    /** One per application, so a new application (as each Robolectric test has) tracks its own activities. */
    public static synchronized SoulPermission getInstance() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (instance == null || instance.application != app) {
                instance = new SoulPermission(app);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return instance;
    }

    public void checkAndRequestPermission(String permission, final CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                listener.onPermissionOk(allPermissions[0]);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                listener.onPermissionDenied(refusedPermissions[0]);
            }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, final CheckRequestPermissionsListener listener) {
        final String[] names = permissions.getPermissionsString();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (!granted(name)) {
                missing.add(name);
            }
        }
        final Activity activity = topActivity();
        // When nothing is missing, or the foreground activity is absent or not a
        // ComponentActivity, this answers at once from the current grant state without asking. The
        // library's SoulPermission asks through any foreground activity.
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            answer(activity, names, listener);
            return;
        }
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "soul_permission_" + (++requests), new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    answer(activity, names, listener);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void answer(Activity activity, String[] names, CheckRequestPermissionsListener listener) {
        Permission[] all = new Permission[names.length];
        List<Permission> refused = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            boolean ok = granted(names[i]);
            boolean rationale = !ok && activity != null
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, names[i]);
            all[i] = new Permission(names[i],
                    ok ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED, rationale);
            if (!ok) {
                refused.add(all[i]);
            }
        }
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(all);
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }

    private boolean granted(String name) {
        return ContextCompat.checkSelfPermission(application, name) == PackageManager.PERMISSION_GRANTED;
    }

    /** The activity last created or resumed; before the first call, the one the ActivityThread has not paused. */
    private Activity topActivity() {
        Activity activity = top.get();
        if (activity != null) {
            return activity;
        }
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            for (Object record : ((Map<?, ?>) field.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                Field act = record.getClass().getDeclaredField("activity");
                paused.setAccessible(true);
                act.setAccessible(true);
                if (act.get(record) != null && (activity == null || !paused.getBoolean(record))) {
                    activity = (Activity) act.get(record);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
        return activity;
    }
}
