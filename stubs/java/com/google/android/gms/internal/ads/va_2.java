package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Bitmap;

import filters.ImageFilter;

/**
 * Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage.GPUImage, filed here by the
 * deobfuscator): setImage (d), setFilter (c) and getBitmapWithFilterApplied (a). The filter does its
 * work on the CPU, as the host has no OpenGL.
 */
public class va_2 {
    private Bitmap image;
    private ImageFilter filter;

    public va_2(Context context) {
    }

    public void d(Bitmap image) {
        this.image = image;
    }

    public void c(ImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap a() {
        // Throws without c(); GPUImage starts with a pass-through filter.
        return filter.apply(image);
    }
}
