/*
 * Runs the slideshow's download and share actions behind storage read and write permissions. When
 * both are held, the action is called at once; otherwise the permissions are requested with
 * request code 1 or 2. A share also stores its bitmap in a static pending request until the answer
 * comes back. The activity forwards onRequestPermissionsResult here, and the action runs only if
 * every permission was granted.
 */
package com.melteno.anime.boy.girl.activities.media;

import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SlideShowActivityPermissionsDispatcher {
    private static final int REQUEST_DOWNLOADIMAGE = 1;

    private static final String[] PERMISSION_DOWNLOADIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_SHAREWITHIMAGE = 2;

    private static final String[] PERMISSION_SHAREWITHIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only one pending share is kept; a new request replaces it, and every share result clears it,
     * granted or not.
     */
    private static GrantableRequest PENDING_SHAREWITHIMAGE;

    private SlideShowActivityPermissionsDispatcher() {
    }

    /**
     * No state is stored for a download; on a grant, downloadImage reads the current item at that
     * moment.
     */
    public static void downloadImageWithPermissionCheck(SlideShowActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADIMAGE)) {
            target.downloadImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMAGE, REQUEST_DOWNLOADIMAGE);
        }
    }

    public static void shareWithImageWithPermissionCheck(SlideShowActivity target, Bitmap bitmap) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHAREWITHIMAGE)) {
            target.shareWithImage(bitmap);
        } else {
            PENDING_SHAREWITHIMAGE = new SlideShowActivityShareWithImagePermissionRequest(target, bitmap);
            ActivityCompat.requestPermissions(target, PERMISSION_SHAREWITHIMAGE, REQUEST_SHAREWITHIMAGE);
        }
    }

    /**
     * A denied download does nothing; a denied share just drops the pending request.
     */
    public static void onRequestPermissionsResult(SlideShowActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOWNLOADIMAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.downloadImage();
                }
                break;
            case REQUEST_SHAREWITHIMAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SHAREWITHIMAGE != null) {
                        PENDING_SHAREWITHIMAGE.grant();
                    }
                }
                PENDING_SHAREWITHIMAGE = null;
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly, so the static pending field does not keep it alive, and the
     * bitmap strongly until the request is granted or dropped.
     */
    public static final class SlideShowActivityShareWithImagePermissionRequest implements GrantableRequest {
        private final WeakReference<SlideShowActivity> weakTarget;
        private final Bitmap bitmap;

        private SlideShowActivityShareWithImagePermissionRequest(SlideShowActivity target, Bitmap bitmap) {
            this.weakTarget = new WeakReference<>(target);
            this.bitmap = bitmap;
        }

        @Override
        public void proceed() {
            // Asks for the permissions again if the activity still exists; cancel does nothing.
            SlideShowActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHAREWITHIMAGE, REQUEST_SHAREWITHIMAGE);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            // Skipped if the activity has already been collected.
            SlideShowActivity target = weakTarget.get();
            if (target == null) return;
            target.shareWithImage(bitmap);
        }
    }
}
