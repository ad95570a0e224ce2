/*
 * A Picasso target that saves a downloaded bitmap as a JPEG in the image-quotes folder, then
 * closes a progress dialog and reports the result. The dialog is held through a weak reference,
 * and the load and failure paths both dismiss it before the OnSaveImageSuccess callback runs.
 * Picasso holds targets weakly, so the caller must keep this object referenced until a callback
 * has fired.
 */
package com.melteno.anime.boy.girl.libs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.lang.ref.WeakReference;

public class SaveImageHelper implements Target {
    private WeakReference<AlertDialog> alertDialogWeakReference;
    private String fileName;
    private Context context;
    private OnSaveImageSuccess callBack;

    public SaveImageHelper(Context context, AlertDialog alertDialog, String fileName, OnSaveImageSuccess callBack) {
        this.context = context;
        this.alertDialogWeakReference = new WeakReference<>(alertDialog);
        this.fileName = fileName;
        this.callBack = callBack;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        alertDialogWeakReference.get().dismiss();
        callBack.onFailure();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        AlertDialog progressDialog = alertDialogWeakReference.get();
        // The file is written on the thread Picasso delivers results on, which is the main thread;
        // a fileName without ".jpg" gets that suffix.
        File imageFile = CommonUtils.writeBitmapToFile(bitmap,
                CommonUtils.getImageQuotesFolder(context), fileName);
        if (imageFile != null) {
            Toast.makeText(context, "Download succeed!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Download failed!", Toast.LENGTH_SHORT).show();
        }
        progressDialog.dismiss();
        // Success means writeBitmapToFile returned a file; a null return is reported as failure.
        if (imageFile != null) callBack.onSuccess(); else callBack.onFailure();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    public interface OnSaveImageSuccess {
        void onSuccess();

        void onFailure();
    }
}
