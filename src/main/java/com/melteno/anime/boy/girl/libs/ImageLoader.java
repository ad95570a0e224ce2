package com.melteno.anime.boy.girl.libs;

import androidx.appcompat.widget.AppCompatImageView;

import com.melteno.anime.boy.girl.R;
import com.bumptech.glide.g_2;

import kd.l_2;

public final class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static final <T> void load(AppCompatImageView imageView, T model) {
        l_2.e(imageView, "imageView");
        // Default request is a square target of 968 by 968.
        load(imageView, model, 968);
    }

    public static final <T> void load(AppCompatImageView imageView, T model, int size) {
        l_2.e(imageView, "imageView");
        com.bumptech.glide.b_2.t(imageView.getContext())
                .p(model)
                .g(m3.j_2.a)
                .h()
                .j()
                .f0(g_2.IMMEDIATE)
                .c0(size, size)
                .e0(R.drawable.image_loading)
                .l(R.drawable.image_error)
                .E0(imageView);
    }

    /**
     * Same chain as load but with no target size.
     */
    public static final <T> void loadOrigin(AppCompatImageView imageView, T model) {
        l_2.e(imageView, "imageView");
        com.bumptech.glide.b_2.t(imageView.getContext())
                .p(model)
                .g(m3.j_2.a)
                .h()
                .j()
                .f0(g_2.IMMEDIATE)
                .e0(R.drawable.image_loading)
                .l(R.drawable.image_error)
                .E0(imageView);
    }

    public static final <T> void loadRoundCorner(AppCompatImageView imageView, T model, int size) {
        l_2.e(imageView, "imageView");
        // Height is twice the width, so a size of 300 requests 300 by 600.
        loadRoundCorner(imageView, model, size, size * 2);
    }

    public static final <T> void loadRoundCorner(AppCompatImageView imageView, T model, int width, int height) {
        l_2.e(imageView, "imageView");
        com.bumptech.glide.b_2.t(imageView.getContext())
                .p(model)
                .g(m3.j_2.a)
                .h()
                .j()
                .f0(g_2.IMMEDIATE)
                .c0(width, height)
                .e0(R.drawable.image_loading)
                .l(R.drawable.image_error)
                .E0(imageView);
    }
}
