/*
 * Handles a tap on one row of the date-format list. It stores that row's format as the shared
 * current format in DateFormatStore, then closes the sheet hosting the list.
 */
package app.listeners;

import android.view.View;

import app.dashboard.MultiViewAdapter;
import app.dates.DateFormatStore;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class DateFormatClickListener implements View.OnClickListener {

    public final MultiViewAdapter adapterHolder;
    /**
     * Index into the adapter's items for the row this listener belongs to.
     */
    public final int position;

    public DateFormatClickListener(MultiViewAdapter adapter, int position) {
        this.adapterHolder = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // items must hold SimpleDateFormat entries and host an BottomSheetDialog, or these casts
        // throw.
        DateFormatStore.current = (SimpleDateFormat) ((ArrayList<?>) adapterHolder.items).get(position);
        ((BottomSheetDialog) adapterHolder.host).dismiss();
    }
}
