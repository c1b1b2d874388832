// Stand-in for com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity (ImagePicker, JitPack only),
// which is not served here.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import androidx.appcompat.app.AppCompatActivity;

import com.nguyenhoanglam.imagepicker.widget.SnackBarView;

// The picker screen: U is its request code, P its message bar, I() closes it.
public class ImagePickerActivity extends AppCompatActivity {
    public static int U;
    public SnackBarView P;
    // The picker's options.
    public com.nguyenhoanglam.imagepicker.model.ImagePickerConfig M;

    public void I() {
        finish();
    }

    // The view with that id, as the picker's cached view lookup gives it.
    public android.view.View F(int id) {
        return findViewById(id);
    }

    // Storage permission granted: the picker reloads, now able to read the images.
    public void G() {
        recreate();
    }

    // Called once the storage permission is granted: the picker shows its images.
    public void H() {
        if (P != null) {
            P.setVisibility(android.view.View.GONE);
        }
    }
}
