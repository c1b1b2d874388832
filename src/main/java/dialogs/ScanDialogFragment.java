package dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.scan.listeners.AppSettings;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;

/**
 * Scan tag picker ("ScanTag"): the chosen document kind becomes AppSettings.currentType, which
 * Scanner_Activity reads to open on the matching tab, and the scanner starts.
 */
public final class ScanDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The label text itself, not its index, becomes the document type. Only the first entry
        // follows the app's language through its string resource; the others stay in English.
        final String[] tags = {getString(R.string.documents), "Business Card", "ID Card", "Academic Docs", "Personal Tag"};
        return new AlertDialog.Builder(requireContext())
                .setItems(tags, (dialog, which) -> {
                    AppSettings.documentType = tags[which];
                    // The type is stored before the scanner starts, so the new screen can read it
                    // when it opens.
                    startActivity(new Intent(requireContext(), Scanner_Activity.class));
                })
                .create();
    }
}
