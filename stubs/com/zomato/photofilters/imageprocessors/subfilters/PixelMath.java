// Part of the stand-in for com.zomato:androidphotofilters, which is not served here.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

/** Applies a per-channel change to every pixel of a bitmap, on a mutable copy when needed. */
final class PixelMath {
    interface Channels {
        /** Takes r, g, b (0..255) and writes the new values back into rgb. */
        void apply(float[] rgb);
    }

    static Bitmap map(Bitmap input, Channels channels) {
        Bitmap out = input.isMutable() ? input : input.copy(Bitmap.Config.ARGB_8888, true);
        int width = out.getWidth();
        int height = out.getHeight();
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgb[0] = (p >> 16) & 0xff;
            rgb[1] = (p >> 8) & 0xff;
            rgb[2] = p & 0xff;
            channels.apply(rgb);
            pixels[i] = (p & 0xff000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : (v > 255 ? 255 : Math.round(v));
    }
}
