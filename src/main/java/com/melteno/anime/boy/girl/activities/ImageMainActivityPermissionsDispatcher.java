/*
 * Allows createFolder to run only once both the read and write external-storage permissions are
 * held. createFolderWithPermissionCheck calls it at once when both are granted and otherwise
 * requests them with code 0. onRequestPermissionsResult calls it only for that code, and only when
 * every result is a grant; a denial does nothing.
 */
package com.melteno.anime.boy.girl.activities;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ImageMainActivityPermissionsDispatcher {

	private static final String[] PERMISSION_CREATEFOLDER = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

	private static final int REQUEST_CREATEFOLDER = 0;

	private ImageMainActivityPermissionsDispatcher() { }

	public static void createFolderWithPermissionCheck(ImageMainActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CREATEFOLDER)) {
			target.createFolder();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_CREATEFOLDER, REQUEST_CREATEFOLDER);
		}
	}

	public static void onRequestPermissionsResult(ImageMainActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CREATEFOLDER:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.createFolder();
				}
				break;
			default:
				break;
		}
	}
}
