// Stand-in for XXPermissions (com.hjq.permissions, not served): called members only. Checks each
// permission through the platform (install-packages through its own check; all-files access by its
// granted state, as the platform does while its app-op is unset), asks for the missing
// runtime permissions through the activity's permission request, opens the settings page for a
// missing install-packages or all-files permission, then reports granted and denied ones.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static int requestCount;
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.activity = (ComponentActivity) context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> runtime = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(activity, p) && !isSpecial(p)) runtime.add(p);
        }
        if (runtime.isEmpty()) {
            openSettingsIfNeeded(callback);
            return;
        }
        launch(new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]),
                () -> openSettingsIfNeeded(callback));
    }

    private void openSettingsIfNeeded(OnPermissionCallback callback) {
        for (String p : permissions) {
            if (isSpecial(p) && !isGranted(activity, p)) {
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                String action = Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(p)
                        ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES : Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
                launch(new ActivityResultContracts.StartActivityForResult(), new Intent(action, uri), () -> report(callback));
                return;
            }
        }
        report(callback);
    }

    private <I, O> void launch(androidx.activity.result.contract.ActivityResultContract<I, O> contract, I input, Runnable then) {
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<I> launcher = activity.getActivityResultRegistry().register(
                "XXPermissions#" + (requestCount++), contract, result -> {
                    holder[0].unregister();
                    then.run();
                });
        holder[0] = launcher;
        launcher.launch(input);
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= !isSpecial(p) && !activity.shouldShowRequestPermissionRationale(p);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    private static boolean isSpecial(String permission) {
        return Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                || Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
