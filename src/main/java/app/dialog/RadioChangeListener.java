/*
 * Radio group listener that copies the label of the newly checked button into a fragment field,
 * which the move handlers read as the target folder. Kind 0 writes searchText on a
 * SignatureDocumentFragment and any other kind writes filterText on a ConvertedDocsFragment.
 */
package app.dialog;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.fragment.app.Fragment;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;
    public final Fragment owner;

    public RadioChangeListener(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int b) {
        // Kind 0 expects a SignatureDocumentFragment and any other value a ConvertedDocsFragment; a mismatch
        // fails the cast.
        switch (kind) {
            case 0: {
                // b is the id of the button now checked, looked up inside the same group.
                RadioButton rv = (RadioButton) radioGroup.findViewById(b);
                if (rv.isChecked()) {
                    // The label text becomes the folder name, e.g. checking "Invoices" sets the
                    // target to "Invoices".
                    String sname = (String) rv.getText();
                    ((SignatureDocumentFragment) owner).searchText = sname;
                }
                break;
            }
            default: {
                RadioButton rv = (RadioButton) radioGroup.findViewById(b);
                if (rv.isChecked()) {
                    String sname = (String) rv.getText();
                    ((ConvertedDocsFragment) owner).filterText = sname;
                }
            }
        }
    }
}
