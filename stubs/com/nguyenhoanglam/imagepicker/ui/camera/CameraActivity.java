// Stand-in for com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity (ImagePicker, JitPack only), which is not served here.
package com.nguyenhoanglam.imagepicker.ui.camera;

import androidx.appcompat.app.AppCompatActivity;

// The picker's camera screen: it returns the captured images under "ImagePickerImages".
public class CameraActivity extends AppCompatActivity {
}
