/* Stand-in (stubs/) for the maker's stark library: StkPermissionHelper. */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the maker's library class StkPermissionHelper: a builder that checks runtime
 * permissions and requests the missing ones through the top activity. The library's own
 * "stark.permission.*" names are mapped to the Android permissions of the running SDK level.
 */
public class StkPermissionHelper {

    /** Result callback; both methods are optional. */
    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean neverAskAgain) {
        }
    }

    private final String[] mPermissions;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The text that explains why the permissions are needed (no explanation dialog is shown here). */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        String[] perms = mapPermissions(mPermissions);
        Context context = Utils.getApp();
        List<String> missing = new ArrayList<>();
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof FragmentActivity)) {
            if (mCallback != null) {
                mCallback.onDenied(false);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = mCallback;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, "stk_permission").commitAllowingStateLoss();
    }

    /** Maps the library's permission names to the Android permissions for this SDK level. */
    static String[] mapPermissions(String[] permissions) {
        Set<String> out = new LinkedHashSet<>();
        boolean media = Build.VERSION.SDK_INT >= 33;
        for (String p : permissions) {
            switch (p) {
                case "stark.permission.ACCESS_AUDIO":
                    out.add(media ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case "stark.permission.ACCESS_IMAGE":
                    out.add(media ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case "stark.permission.ACCESS_VIDEO":
                    out.add(media ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case "stark.permission.ACCESS_IMAGE_VIDEO":
                    if (media) {
                        out.addAll(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO));
                    } else {
                        out.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
                default:
                    out.add(p);
            }
        }
        return out.toArray(new String[0]);
    }

    /** Library-only click handler of the maker's permission explanation dialog: nothing to do here. */
    public static void onPermissionClick(Object target, View v) {
    }

    /** Headless fragment that asks for the permissions and reports the result. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 4251;
        String[] permissions;
        ACallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without a request: nothing to ask for.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, perms, results);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = results.length > 0;
            boolean neverAsk = false;
            for (int i = 0; i < results.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    if (!shouldShowRequestPermissionRationale(perms[i])) {
                        neverAsk = true;
                    }
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied(neverAsk);
            }
        }
    }
}
