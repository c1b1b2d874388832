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
        // Kinds 3, 4, 5, 7 and any other value fall through to default and do nothing.
        switch (kind) {
            case 0: {
                // A page tile of the organize screen (first = its holder, second = the adapter) is
                // selected or unselected, and the toolbar shows the new count.
                MergeAdapter adapter = (MergeAdapter) second;
                int position = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) first).getAdapterPosition();
                android.util.SparseBooleanArray selected = (android.util.SparseBooleanArray) adapter.selected;
                // The array holds only selected positions, so its size() is the selection count.
                if (selected.get(position, false)) {
                    selected.delete(position);
                } else {
                    selected.put(position, true);
                }
                // Only this tile is redrawn; the toolbar then shows the new count.
                adapter.notifyItemChanged(position);
                ((com.ixletra.name_signature.activities.OrganizePDFActivity) adapter.context).updateSelectionToolbar(selected.size());
                return;
            }
            case 1:
                ((SignatureScannerActivity) second).setSliderVisible(false);
                return;
            case 2: {
                // A document element's colour button (first = the colour panel) shows or hides the panel.
                android.view.View panel = (android.view.View) first;
                // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
                panel.setVisibility(panel.getVisibility() == android.view.View.VISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
                return;
            }
            case 6: {
                // The PDF editor's edit icon (first = the screen, second = a Ref holding the view it
                // toggles) opens the editor bar.
                com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity editor =
                        (com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity) first;
                // The Ref's element is read at click time, so the view it holds at that moment is
                // the one toggled.
                android.view.View toggled = (android.view.View) ((kotlin.jvm.internal.Ref.ObjectRef) second).element;
                toggled.setVisibility(toggled.getVisibility() == android.view.View.VISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
                // The editor bar is shown whichever way the toggled view went.
                editor.editorBar.setVisibility(android.view.View.VISIBLE);
                return;
            }
            case 8:
                // The organize progress panel's cancel: the page copy loop stops.
                ((app.listeners2.OrganizePdfTask) first).cancel(true);
                return;
            case 9: {
                // A tap on a page thumbnail flips its check box, whose listener updates the selection.
                android.widget.CheckBox box = ((app.pdfpages.SelectableItemHolder) first).checkBox;
                // The state always changes here, so the box's change listener always fires.
                box.setChecked(!box.isChecked());
                return;
            }
            case 10: {
                // A range row's delete: the row leaves the range list and the listener gets the new ranges.
                com.ixletra.name_signature.activities.splitpdf.views.PageRangeView rangeView =
                        (com.ixletra.name_signature.activities.splitpdf.views.PageRangeView) first;
                // Removed before the ranges are read, so the listener never gets the deleted row.
                rangeView.rangeContainer.removeView((android.view.View) second);
                // With no listener set, the row is still removed.
                if (rangeView.rangesListener != null) {
                    rangeView.rangesListener.onPageRangesChanged(rangeView.getPageRanges());
                }
                return;
            }
            default:
        }
    }
}
