package app.adapter;

import android.view.View;

import com.ixletra.name_signature.scansign.SignatureScannerActivity;

/**
 * Merged click listener: kind picks the action, first and second are what it acts on.
 * Kind 1: the close button of the scanner's slider card (first = the card, second = the scanner).
 * Kind 8: organize progress cancel (first = the task). Kind 9: page thumbnail tap (first = the
 * holder). Kind 10: page range row delete (first = the PageRangeView, second = the row).
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((SignatureScannerActivity) second).setSliderVisible(false);
                return;
            case 8:
                // The organize progress panel's cancel: the page copy loop stops.
                ((app.listeners2.OrganizePdfTask) first).cancel(true);
                return;
            case 9: {
                // A tap on a page thumbnail flips its check box, whose listener updates the selection.
                android.widget.CheckBox box = ((app.pdfpages.SelectableItemHolder) first).checkBox;
                box.setChecked(!box.isChecked());
                return;
            }
            case 10: {
                // A range row's delete: the row leaves the range list and the listener gets the new ranges.
                com.ixletra.name_signature.activities.splitpdf.views.PageRangeView rangeView =
                        (com.ixletra.name_signature.activities.splitpdf.views.PageRangeView) first;
                rangeView.rangeContainer.removeView((android.view.View) second);
                if (rangeView.rangesListener != null) {
                    rangeView.rangesListener.onRangesChanged(rangeView.getPageRanges());
                }
                return;
            }
            default:
        }
    }
}
