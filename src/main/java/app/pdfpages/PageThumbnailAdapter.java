/*
 * A RecyclerView adapter that shows one row per page item, with a thumbnail, a page number and a
 * checkbox, and keeps a list of selected page numbers. Each bind starts a ThumbnailLoadTask on the
 * IO dispatcher for the row's thumbnail. The same bind routes the checkbox and thumbnail clicks
 * into one SelectionCallback built around this adapter. formatSelectedRanges reads selectedPages,
 * which the constructor may prefill, and turns it into a compact range string.
 */
package app.pdfpages;

import app.adapter.ClickAction;

import androidx.recyclerview.widget.RecyclerView;

import app.pageselection.PageSelectionItem;
import app.pdf.listeners.SelectionCallback;
import com.ixletra.name_signature.R;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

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

public final class PageThumbnailAdapter extends RecyclerView.Adapter {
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
            // IntRange is inclusive, so 3 items give [1, 2, 3], and an empty item list gives the
            // empty range 1..0 and an empty selection.
            this.selectedPages = CollectionsKt.toMutableList(new IntRange(1, items.size()));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableItemHolder itemholder = (SelectableItemHolder) holder;
        PageSelectionItem item = (PageSelectionItem) this.items.get(position);
        // A new scope on the IO dispatcher is created for every bind, so a recycled holder can
        // receive several thumbnail loads.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThumbnailLoadTask(this, item, itemholder, null));
        SelectionCallback callback = new SelectionCallback(4, this);
        CheckBox box = itemholder.checkBox;
        // The listener is cleared first so that restoring this item's checked state on a recycled
        // row does not fire the listener left over from its previous item.
        box.setOnCheckedChangeListener(null);
        box.setChecked(item.selected);
        String number = String.valueOf(item.pageNumber);
        itemholder.pageNumber.setText(number);
        // The checkbox is visible only while the item is selected and is hidden otherwise.
        box.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        ClickAction clickAction = new ClickAction(9, itemholder, callback);
        itemholder.thumbnail.setOnClickListener(clickAction);
        // The listener is attached only after setChecked, so the state change made during binding
        // never reaches the callback.
        box.setOnCheckedChangeListener(new SelectionListener(callback, itemholder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_page_selection, parent, false);
        return new SelectableItemHolder(view);
    }

    // Joins the sorted selected pages into a list such as "1-3,5", merging consecutive pages into ranges.
    public final String formatSelectedRanges() {
        String ranges = "";
        Iterator it = CollectionsKt.sorted(this.selectedPages).iterator();
        while (it.hasNext()) {
            int page = ((Number) it.next()).intValue();
            if (ranges.length() == 0) {
                ranges = String.valueOf(page);
            } else {
                // Only the last comma-separated part is rewritten. For example, sorted [1, 2, 3,
                // 5] goes "1", then "1-2", then "1-3", then "1-3,5".
                String lastPart = (String) CollectionsKt.last(StringsKt.split(ranges, new String[]{","}, false, 0));
                if (lastPart.contains("-")) {
                    Iterable split = StringsKt.split(lastPart, new String[]{"-"}, false, 0);
                    ArrayList parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
                    for (String part : (Iterable<String>) split) {
                        parts.add(Integer.valueOf(Integer.parseInt(part)));
                    }
                    if (((Number) CollectionsKt.last(parts)).intValue() == page - 1) {
                        // removeSuffix drops the old last part, and the range keeps its first
                        // number with a new end, so "1-2" followed by page 3 becomes "1-3".
                        ranges = StringsKt.removeSuffix(ranges, lastPart) + CollectionsKt.first(parts) + '-' + page;
                    } else {
                        ranges = ranges + ',' + page;
                    }
                } else if (Integer.parseInt(lastPart) == page - 1) {
                    // A lone number followed by its successor becomes a range. A repeated page
                    // such as [2, 2] fails this test and yields "2,2".
                    ranges = StringsKt.removeSuffix(ranges, lastPart) + Integer.parseInt(lastPart) + '-' + page;
                } else {
                    ranges = ranges + ',' + page;
                }
            }
        }
        // An empty selection returns "".
        return ranges;
    }
}
