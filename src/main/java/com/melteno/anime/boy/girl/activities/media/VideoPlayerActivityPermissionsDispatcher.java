/*
 * Gates the activity's download step behind the two external storage permissions. If both are
 * already held, requestDownloadPermissionsWithPermissionCheck runs the step at once; otherwise it
 * asks the system, tagging the request with code 3. The activity must pass its permission result
 * on to onRequestPermissionsResult, which runs the step only when that code comes back with every
 * permission granted.
 */
package com.melteno.anime.boy.girl.activities.media;

import androidx.core.app.ActivityCompat;


import permissions.dispatcher.PermissionUtils;

public final class VideoPlayerActivityPermissionsDispatcher {
    private VideoPlayerActivityPermissionsDispatcher() {
    }

    private static final int REQUEST_REQUESTDOWNLOADPERMISSIONS = 3;
    private static final String[] PERMISSION_REQUESTDOWNLOADPERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    
    public static final void requestDownloadPermissionsWithPermissionCheck(@org.jetbrains.annotations.NotNull()
    com.melteno.anime.boy.girl.activities.media.VideoPlayerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTDOWNLOADPERMISSIONS)) {
            target.requestDownloadPermissions();
        } else {
            ActivityCompat.requestPermissions(target,
                    PERMISSION_REQUESTDOWNLOADPERMISSIONS, REQUEST_REQUESTDOWNLOADPERMISSIONS);
        }
    }
    
    public static final void onRequestPermissionsResult(@org.jetbrains.annotations.NotNull()
    com.melteno.anime.boy.girl.activities.media.VideoPlayerActivity target, int requestCode, @org.jetbrains.annotations.NotNull()
    int[] grantResults) {
        // A denial or any other request code ends here without a callback, so the activity hears
        // nothing back.
        if (requestCode == REQUEST_REQUESTDOWNLOADPERMISSIONS
                && PermissionUtils.verifyPermissions(grantResults)) {
            target.requestDownloadPermissions();
        }
    }
}
