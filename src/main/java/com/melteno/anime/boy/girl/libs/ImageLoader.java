/*
 * Loads any Glide model into an AppCompatImageView with one shared setup: full disk caching, no
 * animation, no transformation, immediate priority, and the app's loading and error drawables. The
 * methods differ only in the size passed to override. load uses a fixed 968 square or a caller's
 * square size, loadOrigin passes none, and loadRoundCorner a caller's width and height.
 */
package com.melteno.anime.boy.girl.libs;

import androidx.appcompat.widget.AppCompatImageView;

import com.melteno.anime.boy.girl.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static final <T> void load(AppCompatImageView imageView, T model) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // With no size given, the request asks for a 968 by 968 pixel image.
        load(imageView, model, 968);
    }

    /**
     * override asks Glide for a size by size pixel image instead of one sized to the view;
     * dontTransform skips the scale-type crop or fit that Glide would otherwise apply.
     */
    public static final <T> void load(AppCompatImageView imageView, T model, int size) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(imageView.getContext())
                .load(model)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .dontTransform()
                .priority(Priority.IMMEDIATE)
                .override(size, size)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(imageView);
    }

    /**
     * Without override, Glide sizes the request to the view's measured dimensions.
     */
    public static final <T> void loadOrigin(AppCompatImageView imageView, T model) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(imageView.getContext())
                .load(model)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .dontTransform()
                .priority(Priority.IMMEDIATE)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(imageView);
    }

    public static final <T> void loadRoundCorner(AppCompatImageView imageView, T model, int size) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The height is twice the given size, so size 150 asks for a 150 by 300 pixel image.
        loadRoundCorner(imageView, model, size, size * 2);
    }

    public static final <T> void loadRoundCorner(AppCompatImageView imageView, T model, int width, int height) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(imageView.getContext())
                .load(model)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .dontTransform()
                .priority(Priority.IMMEDIATE)
                .override(width, height)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(imageView);
    }
}
