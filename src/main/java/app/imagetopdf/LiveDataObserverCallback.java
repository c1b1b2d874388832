/*
 * Applies a newly chosen orientation, page size or margin to both the activity and its image
 * adapter, so the next PDF uses it and the previews redraw. One class serves all three settings by
 * mode: 0 expects an OrientationType, 1 a PageSizeType, and any other value a MarginType, so the
 * mode must match the type of value delivered or the cast fails. After the value is stored,
 * notifyDataSetChanged makes every row rebind with the new padding, background and height. If
 * activity.imageAdapter is still null, an UninitializedPropertyAccessException is thrown, so the
 * adapter must be set before any value arrives.
 */
package app.imagetopdf;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

public final class LiveDataObserverCallback implements Function1<Object, Object> {
    public final int mode;
    public final ImageToPdfActivity activity;

    public LiveDataObserverCallback(ImageToPdfActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ImageToPdfActivity activity = this.activity;
        switch (mode) {
            case 0:
                OrientationType orientation = (OrientationType) obj;
                int index = ImageToPdfActivity.defaultIndex;
                activity.orientation = orientation;
                ImageAdapter adapter = activity.imageAdapter;
                if (adapter != null) {
                    adapter.orientation = orientation;
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                    throw null;
                }
                break;

            case 1:
                PageSizeType size = (PageSizeType) obj;
                int index1 = ImageToPdfActivity.defaultIndex;
                activity.pageSize = size;
                ImageAdapter adapter2 = activity.imageAdapter;
                if (adapter2 != null) {
                    adapter2.pageSize = size;
                    adapter2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                    throw null;
                }
                break;

            default:
                MarginType type = (MarginType) obj;
                int index2 = ImageToPdfActivity.defaultIndex;
                activity.margin = type;
                ImageAdapter adapter3 = activity.imageAdapter;
                if (adapter3 != null) {
                    adapter3.margin = type;
                    adapter3.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                    throw null;
                }
                break;
        }
        // Returns Unit because Function1 callers expect a value back.
        return unit;
    }
}
