// Stand-in for com.nguyenhoanglam.imagepicker.model.ImagePickerConfig (ImagePicker, JitPack only), which is not served here.
package com.nguyenhoanglam.imagepicker.model;

// The picker's options used here: whether the done button shows with nothing selected.
public class ImagePickerConfig {
    public boolean isAlwaysShowDoneButton;
}
