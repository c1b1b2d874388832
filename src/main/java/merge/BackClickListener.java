/*
 * Click handler tied to one merge activity: each click, whatever view it comes from, only asks
 * that activity to open its file picker.
 */
package merge;

import android.view.View;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MergePdfActivity activity;

    public BackClickListener(MergePdfActivity mergePdfActivity) {
        this.activity = mergePdfActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = MergePdfActivity.defaultIndex;
        this.activity.openFilePicker();
    }
}
