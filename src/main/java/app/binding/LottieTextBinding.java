/*
 * Binds a small title layout with six slots. The animation view, two TextViews and an inner
 * RelativeLayout go to BaseTitleBinding. A second TextView in slot 5 is only cast, and the root
 * RelativeLayout in slot 0 has its tag cleared. The same pending-flag cycle applies: the
 * constructor sets it and executeBindings clears it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieTextBinding extends BaseTitleBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    public LottieTextBinding(View view) {
        // The 6 slots are the five mapped ids plus the root.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEW_ID_MAP));
    }

    // Takes the views that the public constructor mapped once.
    private LottieTextBinding(View view, Object[] bindings) {
        // BaseTitleBinding takes title text, animation, subtitle and container in that order, so
        // the slots go in as 2, 1, 3, 4.
        super(view,
            ((TextView) bindings[2]),
            ((LottieAnimationView) bindings[1]),
            ((TextView) bindings[3]),
            ((RelativeLayout) bindings[4]));
        TextView textView2 = (TextView) bindings[5];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[0];

        relativeLayout1.setTag(null);
        setRootTag(view);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // This block sits after the constructor in the source. It still runs at class
        // initialization, before any constructor reads VIEW_ID_MAP.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362823, 1);
        VIEW_ID_MAP.put(2131362501, 2);
        VIEW_ID_MAP.put(2131362933, 3);
        VIEW_ID_MAP.put(2131363617, 4);
        VIEW_ID_MAP.put(2131362296, 5);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
