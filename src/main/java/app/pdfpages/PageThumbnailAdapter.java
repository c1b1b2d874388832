package app.pdfpages;

import app.adapter.ClickAction;

import B9.m_2;

import M0.L_2;
import M0.n0_2;

import Y9.G_2;
import Y9.y_2;

import pdfmodel.PageSelectionItem;

import selection.SelectionCallback;

import splitpdf.tasks.SelectionState;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageThumbnailAdapter extends L_2 {
    public SelectionState selection;
    public final Context context;
    public final Uri uri;
    public final ArrayList items;
    public final String password;
    public List selectedPages;

    public PageThumbnailAdapter(Context context, Uri pdfUri, ArrayList items, boolean selectAll, String password) {
        this.context = context;
        this.uri = pdfUri;
        this.items = items;
        this.password = password;
        this.selectedPages = new ArrayList();
        if (selectAll) {
            // Select-all fills the list with every page number from 1 to the item count, matching
            // the 1-based page numbers.
            this.selectedPages = B9.k.c0(new T9.d_2(1, items.size(), 1));
        }
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(n0_2 holder, int position) {
        SelectableItemHolder itemholder = (SelectableItemHolder) holder;
        PageSelectionItem item = (PageSelectionItem) this.items.get(position);
        // Thumbnail loading starts on a new scope per bind and is not cancelled when the holder is
        // rebound, so a late result can reach a reused view.
        y_2.r(y_2.a(G_2.b), null, null, new ThumbnailLoadTask(this, item, itemholder, null), 3);
        SelectionCallback callback = new SelectionCallback(4, this);
        CheckBox box = itemholder.checkBox;
        // The listener is cleared before setChecked so restoring the saved state does not report a
        // selection change.
        box.setOnCheckedChangeListener(null);
        box.setChecked(item.selected);
        String number = String.valueOf(item.pageNumber);
        itemholder.pageNumber.setText(number);
        // The checkbox is shown only for selected items and hidden otherwise.
        box.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        ClickAction clickAction = new ClickAction(9, itemholder, callback);
        itemholder.thumbnail.setOnClickListener(clickAction);
        // The listener is attached last so none of the setup above triggers it.
        box.setOnCheckedChangeListener(new SelectionListener(callback, itemholder));
    }

    @Override
    public final n0_2 i(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_page_selection, parent, false);
        return new SelectableItemHolder(view);
    }

    // Joins the sorted selected pages into a list such as "1-3,5", merging consecutive pages into ranges.
    public final String formatSelectedRanges() {
        String ranges = "";
        // Pages are sorted first; merging only looks at the last part, so unsorted input would not
        // merge. Duplicates are not merged and appear twice.
        Iterator it = B9.k.W(this.selectedPages).iterator();
        while (it.hasNext()) {
            int page = ((Number) it.next()).intValue();
            if (ranges.length() == 0) {
                ranges = String.valueOf(page);
            } else {
                // Only the last comma-separated part can grow, because pages arrive in ascending
                // order.
                String lastPart = (String) B9.k.T(W9.h_2.i0(ranges, new String[]{","}));
                if (W9.h_2.T(lastPart, "-")) {
                    Iterable split = W9.h_2.i0(lastPart, new String[]{"-"});
                    ArrayList parts = new ArrayList(m_2.I(split));
                    for (String part : (Iterable<String>) split) {
                        parts.add(Integer.valueOf(Integer.parseInt(part)));
                    }
                    if (((Number) B9.k.T(parts)).intValue() == page - 1) {
                        // Extends a range: with "1-3" and page 4, the part is replaced by "1-4".
                        ranges = W9.h_2.g0(ranges, lastPart) + B9.k.O(parts) + '-' + page;
                    } else {
                        ranges = ranges + ',' + page;
                    }
                } else if (Integer.parseInt(lastPart) == page - 1) {
                    // Turns a single page into a range: with "5" and page 6, the part becomes
                    // "5-6".
                    ranges = W9.h_2.g0(ranges, lastPart) + Integer.parseInt(lastPart) + '-' + page;
                } else {
                    ranges = ranges + ',' + page;
                }
            }
        }
        // An empty selection returns an empty string.
        return ranges;
    }
}
