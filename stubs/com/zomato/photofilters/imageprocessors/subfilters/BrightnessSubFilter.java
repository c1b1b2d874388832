// Stand-in for com.zomato:androidphotofilters (BrightnessSubFilter), which is not served here.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Adds the brightness value to each colour channel. */
public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return PixelMath.map(inputImage, rgb -> {
            for (int c = 0; c < 3; c++) {
                rgb[c] += brightness;
            }
        });
    }
}
