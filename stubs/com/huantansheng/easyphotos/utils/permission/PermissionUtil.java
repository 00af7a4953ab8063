// Stand-in for EasyPhotos' PermissionUtil (com.huantansheng.easyphotos.utils.permission), not
// served by Maven Central: only its callback, which the app's permission helpers call.
package com.huantansheng.easyphotos.utils.permission;

public class PermissionUtil {
    public interface PermissionCallback {
        void onSuccess();

        void onShouldShow();

        void onFailed();
    }
}
