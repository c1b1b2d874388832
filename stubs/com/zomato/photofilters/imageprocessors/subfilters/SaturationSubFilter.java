// Stand-in for com.zomato:androidphotofilters (SaturationSubFilter), which is not served here.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Moves each pixel away from (level above 0) or towards (below 0) its grey value; level 0 leaves
 * the picture unchanged.
 */
public class SaturationSubFilter implements SubFilter {
    private final float level;

    public SaturationSubFilter(float level) {
        this.level = level;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        float factor = 1f + level;
        return PixelMath.map(inputImage, rgb -> {
            float grey = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
            for (int c = 0; c < 3; c++) {
                rgb[c] = grey + (rgb[c] - grey) * factor;
            }
        });
    }
}
