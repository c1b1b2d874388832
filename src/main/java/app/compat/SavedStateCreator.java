/*
 * Rebuilds saved view states from a Parcel for many state classes through one creator type,
 * picking the class by the kind given to the constructor. The two createFromParcel overloads
 * choose the same classes; the one without a loader passes null wherever the other passes its
 * loader. newArray returns a typed array for the same class, so each kind must stay aligned across
 * all three methods. TextInputSavedState uses kind 0 as its CREATOR.
 */
package app.compat;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import widgetkit.WidgetSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Picks the state class in all three methods; every value other than 0 to 14 falls to the
     * generic state.
     */
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 0:
                return new TextInputSavedState(source, loader);
            case 1:
                return new parcelstate.ParcelableState(source, loader);
            case 2:
                return new recycler.SavedStateParcel(source, loader);
            case 3:
                return new forms.ParcelableFormState(source, loader);
            case 4:
                return new viewstate.ParcelableViewState(source, loader);
            case 5:
                return new sheets.ParcelableDialogState(source, loader);
            case 6:
                return new tabs.ParcelableTabState(source, loader);
            case 7:
                // From API 24 the loader constructor reads the state. On older versions the fields
                // are read by hand after the one-argument constructor: view id, current item, then
                // the adapter state, read with a null loader. That order must match how the state
                // was written.
                if (Build.VERSION.SDK_INT >= 24) {
                    return new pager.ParcelableSearchState(source, loader);
                }
                pager.ParcelableSearchState searchState = new pager.ParcelableSearchState(source);
                searchState.viewId = source.readInt();
                searchState.currentItem = source.readInt();
                searchState.adapterState = source.readParcelable(null);
                return searchState;
            case 8:
                // This state may carry no super state: a stored parcelable is a fault and throws
                // IllegalStateException. On success the shared EMPTY instance is returned instead
                // of a new object.
                if (source.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return savedstate.AbstractSavedState.EMPTY;
            case 9:
                return new lists.ParcelableListState(source, loader);
            case 10:
                return new lists.ParcelableBottomState(source, loader);
            case 11:
                return new menus.ParcelableMenuState(source, loader);
            case 12:
                return new WidgetSavedState(source, loader);
            case 13:
                return new adapters.ParcelableAdapterState(source, loader);
            case 14:
                return new cards.ParcelableCardState(source, loader);
            default:
                return new generic.ParcelableGenericState(source, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                return new TextInputSavedState(source, null);
            case 1:
                return new parcelstate.ParcelableState(source, null);
            case 2:
                return new recycler.SavedStateParcel(source, null);
            case 3:
                return new forms.ParcelableFormState(source, null);
            case 4:
                return new viewstate.ParcelableViewState(source, null);
            case 5:
                return new sheets.ParcelableDialogState(source, null);
            case 6:
                return new tabs.ParcelableTabState(source, null);
            case 7:
                if (Build.VERSION.SDK_INT >= 24) {
                    return new pager.ParcelableSearchState(source, null);
                }
                // Same hand-read fallback as in the loader overload, in the same field order.
                pager.ParcelableSearchState searchState = new pager.ParcelableSearchState(source);
                searchState.viewId = source.readInt();
                searchState.currentItem = source.readInt();
                searchState.adapterState = source.readParcelable(null);
                return searchState;
            case 8:
                // Same rule as the loader overload: any stored super state throws, otherwise EMPTY
                // is returned.
                if (source.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return savedstate.AbstractSavedState.EMPTY;
            case 9:
                return new lists.ParcelableListState(source, null);
            case 10:
                return new lists.ParcelableBottomState(source, null);
            case 11:
                return new menus.ParcelableMenuState(source, null);
            case 12:
                return new WidgetSavedState(source, null);
            case 13:
                return new adapters.ParcelableAdapterState(source, null);
            case 14:
                return new cards.ParcelableCardState(source, null);
            default:
                return new generic.ParcelableGenericState(source, null);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new TextInputSavedState[size];
            case 1:
                return new parcelstate.ParcelableState[size];
            case 2:
                return new recycler.SavedStateParcel[size];
            case 3:
                return new forms.ParcelableFormState[size];
            case 4:
                return new viewstate.ParcelableViewState[size];
            case 5:
                return new sheets.ParcelableDialogState[size];
            case 6:
                return new tabs.ParcelableTabState[size];
            case 7:
                return new pager.ParcelableSearchState[size];
            case 8:
                // Kind 8 gets arrays of the base state type, since its creator returns the shared
                // EMPTY instance of that type.
                return new savedstate.AbstractSavedState[size];
            case 9:
                return new lists.ParcelableListState[size];
            case 10:
                return new lists.ParcelableBottomState[size];
            case 11:
                return new menus.ParcelableMenuState[size];
            case 12:
                return new WidgetSavedState[size];
            case 13:
                return new adapters.ParcelableAdapterState[size];
            case 14:
                return new cards.ParcelableCardState[size];
            default:
                return new generic.ParcelableGenericState[size];
        }
    }
}
