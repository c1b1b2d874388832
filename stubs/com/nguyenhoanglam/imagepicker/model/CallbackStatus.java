// Stand-in for com.nguyenhoanglam.imagepicker.model.CallbackStatus (ImagePicker, JitPack only), which is not served here.
package com.nguyenhoanglam.imagepicker.model;

// State of an image load: still fetching, or done.
public abstract class CallbackStatus {
    public static final class FETCHING extends CallbackStatus {
    }

    public static final class SUCCESS extends CallbackStatus {
    }
}
