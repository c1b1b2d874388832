// Stand-in for com.zomato:androidphotofilters (SubFilter), which is not served here.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/** One step of a photo filter: takes a bitmap and gives back the changed bitmap. */
public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
