/*
 * Holds the signature crop screen's views. inflate creates the layout without a parent, and the
 * constructor finds each view by id in the inflated root.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixletra.name_signature.R;

import me.pqpo.smartcropperlib.view.CropImageView;

/** Views of the signature crop screen (layout 2131558433). */
public final class CropSignatureBinding {
    public final View root;
    public final CropImageView cropImageView;
    public final View cropButton;
    public final View resetButton;
    public final View doneButton;
    public final MaterialToolbar toolbar;

    /**
     * findViewById gives null for any id missing from the layout, so any of these fields can be
     * null.
     */
    public CropSignatureBinding(View root) {
        this.root = root;
        this.cropImageView = root.findViewById(R.id.cropImageView);
        this.cropButton = root.findViewById(R.id.cropButton);
        this.resetButton = root.findViewById(R.id.resetButton);
        this.doneButton = root.findViewById(R.id.doneButton);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static CropSignatureBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is returned unattached and the caller
        // must add it to the screen.
        return new CropSignatureBinding(inflater.inflate(2131558433, null, false));
    }
}
