package app.dashboard;

import app.scan.listeners.CategoryEntry;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixletra.name_signature.ViewAllToolsActivity;

import util.ActionTypes;

/**
 * Span size provider for the two tool grids: kind 0 serves the dashboard with CategoryEntry entries,
 * any other kind serves ViewAllToolsActivity with CategoryEntry entries.
 */
public final class ToolSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final java.util.ArrayList items;
    public final Object owner;

    public ToolSpanSizeLookup(Object owner, java.util.ArrayList items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (kind) {
            case 0:
                // Tiles of type 2 take one column; headers and ad rows span the full width, so
                // spanCount must match the layout manager's column count.
                return ((CategoryEntry) items.get(position)).type == 2 ? 1 : ((DashboardFragment2) owner).spanCount;
            default:
                // Entries whose type ordinal is 1 take one column; all others span the full width.
                return ActionTypes.ordinal(((CategoryEntry) items.get(position)).type) != 1 ? ((ViewAllToolsActivity) owner).spanCount : 1;
        }
    }
}
