// Stand-in for com.nguyenhoanglam.imagepicker.ui.imagepicker.FolderFragment (ImagePicker, JitPack only),
// which is not served here.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

// The album list page of the picker.
public class FolderFragment extends Fragment {
    public final FolderPickerAdapter folderAdapter = new FolderPickerAdapter();

    // The view with that id in this page.
    public View findViewById(int id) {
        return requireView().findViewById(id);
    }
}
