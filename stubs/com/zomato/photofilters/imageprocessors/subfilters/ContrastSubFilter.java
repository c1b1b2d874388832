// Stand-in for com.zomato:androidphotofilters (ContrastSubFilter), which is not served here.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Scales each colour channel's distance from mid-grey by the contrast factor (1 = unchanged). */
public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return PixelMath.map(inputImage, rgb -> {
            for (int c = 0; c < 3; c++) {
                rgb[c] = (rgb[c] - 128f) * contrast + 128f;
            }
        });
    }
}
