/*
 * A bottom sheet with two rows, one tagged "color" and one tagged "image", that both report clicks
 * to the hosting activity. onAttach keeps the host as a View.OnClickListener. onCreateView
 * inflates the layout, tags the rows and gives both the same listener, so the host tells the
 * choice apart by the clicked view's tag.
 */
package drawsign.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ColorImageSheet extends BottomSheetDialogFragment {
    /**
     * Both rows come from findViewById in onCreateView and stay null until then.
     */
    public LinearLayout selectImage;
    public LinearLayout selectColor;

    /**
     * This is the attached Context itself. A host that is not a View.OnClickListener fails in
     * onAttach with ClassCastException.
     */
    public View.OnClickListener onImageClicked;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.onImageClicked = (View.OnClickListener) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558522, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131362861);
        this.selectColor = linearLayout;
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131362862);
        this.selectImage = linearLayout2;
        LinearLayout linearLayout3 = this.selectColor;
        // A row missing from the layout leaves its field null and throws
        // UninitializedPropertyAccessException here, before any listener is set.
        if (linearLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectColor");
            throw null;
        }
        linearLayout3.setTag("color");
        LinearLayout linearLayout4 = this.selectImage;
        if (linearLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectImage");
            throw null;
        }
        linearLayout4.setTag("image");
        LinearLayout linearLayout5 = this.selectColor;
        if (linearLayout5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectColor");
            throw null;
        }
        View.OnClickListener onClickListener = this.onImageClicked;
        // Null only if onAttach has not run. Because the checks are nested, the image row gets its
        // listener only after the color row has one.
        if (onClickListener != null) {
            linearLayout5.setOnClickListener(onClickListener);
            LinearLayout linearLayout6 = this.selectImage;
            if (linearLayout6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectImage");
                throw null;
            }
            View.OnClickListener onClickListener2 = this.onImageClicked;
            if (onClickListener2 != null) {
                linearLayout6.setOnClickListener(onClickListener2);
                return inflate;
            }
            Intrinsics.throwUninitializedPropertyAccessException("onImageClicked");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onImageClicked");
        throw null;
    }
}
