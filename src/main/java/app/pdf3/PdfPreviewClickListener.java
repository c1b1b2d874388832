/*
 * Handles taps on the group preview screen, and the action code given at construction picks what a
 * tap does. Sharing builds a SEND or SEND_MULTIPLE intent carrying content URIs from a
 * FileProvider authority and shows a chooser. Opening passes a plain file URI to
 * ViewPdfUriActivity. Paging moves the activity's ViewPager2 by one page within the bounds of the
 * pdfPaths list. Each action except sharing all reads the pager, and it throws an
 * uninitialized-property exception if the activity's binding is still null.
 */
package app.pdf3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.PdfGroupPreviewBinding;

import com.ixletra.name_signature.ViewPdfUriActivity;
import com.ixletra.name_signature.activities.splitpdf.preview.PdfGroupPreviewActivity;

import java.io.File;
import java.util.ArrayList;

// Action 0 shares the current PDF, 1 opens it, 2 shares all PDFs, 3 goes to the previous page, any other value to the next.
public final class PdfPreviewClickListener implements View.OnClickListener {
    public final PdfGroupPreviewActivity activity;
    public final int action;

    public PdfPreviewClickListener(PdfGroupPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PdfGroupPreviewActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int startIndex = PdfGroupPreviewActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PdfGroupPreviewBinding binding = activity.binding;
                // A null binding means the activity's views are not set up yet; this throws rather
                // than ignoring the tap.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
                ArrayList pdfPaths = activity.pdfPaths;
                if (pdfPaths != null) {
                    // The pager position is used directly as an index into pdfPaths, so page 2
                    // shares pdfPaths.get(2); a null entry is skipped without sharing.
                    String path = (String) pdfPaths.get(currentItem);
                    if (path != null) {
                        // Recipients get a content URI from the FileProvider authority rather than
                        // a file URI.
                        Uri uri = FileProvider.getUriForFile(activity, "com.ixletra.name_signature.provider", new File(path));
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("application/pdf");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.addFlags(1);
                        activity.startActivity(Intent.createChooser(intent, "Share PDF"));
                    }
                }
                return;
            }
            case 1: {
                int startIndex = PdfGroupPreviewActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PdfGroupPreviewBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
                ArrayList pdfPaths = activity.pdfPaths;
                if (pdfPaths != null) {
                    String path = (String) pdfPaths.get(currentItem);
                    if (path != null) {
                        // Unlike sharing, this sends a plain file URI under the "pdf_path" extra
                        // straight to ViewPdfUriActivity, with no chooser.
                        Intent intent = new Intent(activity, ViewPdfUriActivity.class)
                                .putExtra("pdf_path", Uri.fromFile(new File(path)));
                        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 2: {
                int startIndex = PdfGroupPreviewActivity.START_INDEX;
                // Only pdfPaths is needed here, so the binding is not checked; a null list makes
                // the tap do nothing.
                Iterable pdfPaths = activity.pdfPaths;
                if (pdfPaths != null) {
                    // The URI list is presized to the path count, because collectionSizeOrDefault
                    // returns the size of a collection and uses 10 only when no size is known.
                    ArrayList<Uri> uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pdfPaths, 10));
                    for (String path : (Iterable<String>) pdfPaths) {
                        uris.add(FileProvider.getUriForFile(activity, "com.ixletra.name_signature.provider", new File(path)));
                    }
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent.setType("application/pdf");
                    // All files go in one stream extra, as a list in the same order as pdfPaths.
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(uris));
                    intent.addFlags(1);
                    activity.startActivity(Intent.createChooser(intent, "Share All PDFs"));
                }
                return;
            }
            case 3: {
                int startIndex = PdfGroupPreviewActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PdfGroupPreviewBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
                // At position 0 the tap does nothing, so the pager never moves below the first
                // page.
                if (currentItem > 0) {
                    // The binding is read and checked again before the pager is moved.
                    PdfGroupPreviewBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) currentBinding.viewPager).setCurrentItem(currentItem - 1);
                }
                return;
            }
            default: {
                int startIndex = PdfGroupPreviewActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PdfGroupPreviewBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
                ArrayList pdfPaths = activity.pdfPaths;
                // The bound is size minus 1: with 3 paths the pager advances from 0 or 1 but not
                // from 2, and a null list gives a bound of -1, so it never moves.
                if (currentItem < (pdfPaths != null ? pdfPaths.size() : 0) - 1) {
                    PdfGroupPreviewBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) currentBinding.viewPager).setCurrentItem(currentItem + 1);
                }
                return;
            }
        }
    }
}
