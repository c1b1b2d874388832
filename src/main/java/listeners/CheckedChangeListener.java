package listeners;

import com.ixletra.name_signature.imagetopdf.utils.RelativeRadioGroup;

/**
 * Told which radio button of a RelativeRadioGroup is now checked.
 */
public interface CheckedChangeListener {
    /**
     * checkedId is the view id of the button that is now checked.
     */
    void onCheckedChanged(RelativeRadioGroup group, int checkedId);
}
