package fragment;

import androidx.fragment.app.DialogFragment;

/** Base of the watermark screen's dialogs. */
public class BaseDialogFragment extends DialogFragment {
}
