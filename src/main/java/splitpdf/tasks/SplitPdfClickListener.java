/*
 * Handles clicks on the split-pages screen by a fixed action number. Actions 0 and 1 choose a
 * range or extract option, 2 and 3 start the split, 4 opens a PDF picker, and 5 splits by the
 * typed ranges and opens a preview. Action 6 opens the current PDF in a viewer, and any other
 * number finishes the activity. The option actions pick a branch from the activity's split mode,
 * but write the option only when the view model's split mode LiveData holds the matching mode.
 */
package splitpdf.tasks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.util.LibraryAccess;

import app.snackbar.Snackbar;

import app.binding.SplitPdfPagesBinding;
import app.solrimex.TypedHolder;
import splitmodel.ExtractOption;
import splitmodel.RangeOption;
import splitmodel.SplitMode;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewPdfUriActivity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.ixletra.name_signature.activities.splitpdf.preview.PdfGroupPreviewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final public class SplitPdfClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the branch taken on every click.
     */
    public final int action;
    public final SplitPdfPagesActivity activity;

    public SplitPdfClickListener(SplitPdfPagesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        // Used in place of the LiveData value when that value is NOT_SET, so an unset LiveData
        // matches neither mode.
        Object noValue = null;
        SplitPdfPagesActivity activity = this.activity;
        int action = this.action;

        final SplitMode mode_extract_page = SplitMode.ExtractMode;
        final SplitMode mode_range = SplitMode.RangeMode;

        switch (action) {
            case 0:
                int i = SplitPdfPagesActivity.DEFAULT_FLAG;
                // The activity's own split mode picks the branch by ordinal; ordinals other than 0
                // and 1 throw.
                int i2 = activity.splitMode.ordinal();
                // Fetches LiveData's NOT_SET marker through LibraryAccess, so the comparison below
                // can tell an unset LiveData from a real value.
                Object notSet = LibraryAccess.staticField("androidx.lifecycle.LiveData", "NOT_SET");
                if (i2 == 0) {
                    SplitViewModel splitViewModel = activity.splitViewModel;
                    if (splitViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splitViewModel");
                        throw null;
                    }
                    RangeOption mode = RangeOption.CustomRange;
                    Object value = splitViewModel.splitMode.getValue();
                    // CustomRange is written only when the view model also holds range mode;
                    // otherwise the click does nothing.
                    if ((value != notSet ? value : noValue) == mode_range) {
                        splitViewModel.rangeOption.setValue(mode);
                        return;
                    }
                    return;
                } else if (i2 == 1) {
                    SplitViewModel splitViewModel2 = activity.splitViewModel;
                    if (splitViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splitViewModel");
                        throw null;
                    }
                    ExtractOption mode2 = ExtractOption.ExtractAllPages;
                    Object value2 = splitViewModel2.splitMode.getValue();
                    // ExtractAllPages is written only when the view model holds extract mode.
                    if ((value2 != notSet ? value2 : noValue) == mode_extract_page) {
                        splitViewModel2.extractOption.setValue(mode2);
                        return;
                    }
                    return;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 1:
                int i3 = SplitPdfPagesActivity.DEFAULT_FLAG;
                int i4 = activity.splitMode.ordinal();
                Object notSet2 = LibraryAccess.staticField("androidx.lifecycle.LiveData", "NOT_SET");
                // Action 1 mirrors action 0 but writes the other option of each pair: FixedRange
                // or ExtractSelectedPages.
                if (i4 == 0) {
                    SplitViewModel splitViewModel3 = activity.splitViewModel;
                    if (splitViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splitViewModel");
                        throw null;
                    }
                    RangeOption mode3 = RangeOption.FixedRange;
                    Object value3 = splitViewModel3.splitMode.getValue();
                    // As in action 0, a mismatch between the activity's mode and the view model's
                    // mode makes the click do nothing.
                    if ((value3 != notSet2 ? value3 : noValue) == mode_range) {
                        splitViewModel3.rangeOption.setValue(mode3);
                        return;
                    }
                    return;
                } else if (i4 == 1) {
                    SplitViewModel splitViewModel4 = activity.splitViewModel;
                    if (splitViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splitViewModel");
                        throw null;
                    }
                    ExtractOption mode4 = ExtractOption.ExtractSelectedPages;
                    Object value4 = splitViewModel4.splitMode.getValue();
                    if ((value4 != notSet2 ? value4 : noValue) == mode_extract_page) {
                        splitViewModel4.extractOption.setValue(mode4);
                        return;
                    }
                    return;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 2:
                int i5 = SplitPdfPagesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Actions 2 and 3 both run the activity's split.
                activity.performSplit();
                return;
            case 3:
                int i6 = SplitPdfPagesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.performSplit();
                return;
            case 4:
                int i8 = SplitPdfPagesActivity.DEFAULT_FLAG;
                // Builds a document-picker request for openable files, with the MIME type read
                // from the pdf_type string.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType(activity.getString(R.string.pdf_type));
                Intent.createChooser(intent, activity.getResources().getString(R.string.select_file));
                // Request code 123 is what the activity sees when the picked document comes back.
                activity.startActivityForResult(intent, 123);
                return;
            case 5:
                int i9 = SplitPdfPagesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TypedHolder typedHolder = activity.pdfSplitter;
                // The splitter must exist before this action runs; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(typedHolder);
                Uri uri = activity.pdfUri;
                SplitPdfPagesBinding splitPdfPagesBinding = activity.binding;
                if (splitPdfPagesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = splitPdfPagesBinding.rangeInputLayout.getEditText();
                Intrinsics.checkNotNull(editText);
                // Splits the loaded PDF by the range text from the input field, using the stored
                // password, and gets back the output paths.
                ArrayList splitPdfByRanges = typedHolder.splitPdfByRanges(uri, editText.getText().toString(), activity.password);
                int size = splitPdfByRanges.size();
                // With no output files the click ends silently. Otherwise a snackbar reports the
                // count, for example 3 files, and the preview screen receives the path list under
                // pdf_paths.
                if (size != 0) {
                    String string2 = activity.getString(R.string.split_success_message);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Snackbar.makeWithText(activity.findViewById(android.R.id.content), String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(size)}, 1)), 0).updateDuration();
                    Intent intent2 = new Intent(activity, PdfGroupPreviewActivity.class);
                    intent2.putStringArrayListExtra("pdf_paths", splitPdfByRanges);
                    activity.startActivity(intent2);
                    return;
                }
                return;
            case 6:
                int i10 = SplitPdfPagesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Sends the current PDF Uri to the viewer under pdf_path.
                Intent putExtra = new Intent(activity, ViewPdfUriActivity.class).putExtra("pdf_path", activity.pdfUri);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                activity.startActivity(putExtra);
                return;
            default:
                int i11 = SplitPdfPagesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any action number not listed above closes the screen.
                activity.finish();
                return;
        }
    }
}
