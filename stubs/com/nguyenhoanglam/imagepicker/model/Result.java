// Stand-in for com.nguyenhoanglam.imagepicker.model.Result (ImagePicker, JitPack only), which is not served here.
package com.nguyenhoanglam.imagepicker.model;

import java.util.ArrayList;

// An image load's state and the images found so far.
public class Result {
    public final CallbackStatus status;
    public final ArrayList<Image> images;

    public Result(CallbackStatus status, ArrayList<Image> images) {
        this.status = status;
        this.images = images;
    }
}
