/*
 * A bottom sheet for tuning the current brush. onCreate reads the starting size, flow, opacity and
 * brush name from its arguments, and onCreateView binds three sliders and two brush buttons and
 * hands every slider change straight to the host activity's change listener. Brush button clicks
 * go through BrushSelectListener, which rewrites brushType and the three value fields and then
 * calls back into uncheckBrushButtons, applySliderValues and updateBrushButtons. Those helpers
 * read the binding, so they only work after onCreateView has stored it.
 */
package drawsign.ui;

import com.raed.rasmview.brushtool.data.Brush;

import com.ixletra.name_signature.drawsign.DrawSignActivity;

import app.messaging.DocumentCardBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import converter.ActivityCallbacks;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/**
 * This sheet edits brush size, flow and opacity and switches between two brush buttons. It needs
 * the arguments "size", "flow", "opacity" and "brush", and a host that implements both
 * Slider.OnChangeListener and DrawSignActivity.
 */
public final class BrushSettingsSheet2 extends BottomSheetDialogFragment {
    /**
     * Together with opacityValue and sizeValue, this holds the last known slider values.
     * applySliderValues copies them into the sliders, and BrushSelectListener overwrites them from
     * AppSettings.current.
     */
    public float flowValue;
    /**
     * Set in onCreateView and read through getBinding, which throws while it is still null.
     */
    public DocumentCardBinding binding;
    public float opacityValue;
    /**
     * This and onBrushSelectedListener are the same attached Context, cast to two different types
     * in onAttach.
     */
    public Slider.OnChangeListener onChangeListener;
    public DrawSignActivity onBrushSelectedListener;
    public float sizeValue;
    /**
     * Holds a Brush ordinal. onCreate replaces the default 6 with the ordinal of the "brush"
     * argument, and BrushSelectListener sets it to 6 or 7.
     */
    public int brushType = 6;

    public BrushSettingsSheet2() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Slider.OnChangeListener, or is not a DrawSignActivity,
        // fails here with ClassCastException.
        this.onChangeListener = (Slider.OnChangeListener) context;
        this.onBrushSelectedListener = (DrawSignActivity) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A missing arguments Bundle makes checkNotNull throw. A missing key does not, because
        // Bundle.getFloat returns 0f for an absent key.
        Float f10 = arguments != null ? Float.valueOf(arguments.getFloat("size")) : null;
        Intrinsics.checkNotNull(f10);
        this.sizeValue = f10.floatValue();
        Bundle arguments2 = getArguments();
        Float f11 = arguments2 != null ? Float.valueOf(arguments2.getFloat("flow")) : null;
        Intrinsics.checkNotNull(f11);
        this.flowValue = f11.floatValue();
        Bundle arguments3 = getArguments();
        Float f12 = arguments3 != null ? Float.valueOf(arguments3.getFloat("opacity")) : null;
        Intrinsics.checkNotNull(f12);
        this.opacityValue = f12.floatValue();
        Bundle arguments4 = getArguments();
        String string = arguments4 != null ? arguments4.getString("brush") : null;
        Intrinsics.checkNotNull(string);
        // Brush.valueOf throws IllegalArgumentException for a name that is not a Brush constant. A
        // name built as Brush.values()[6].name() comes back here as ordinal 6, so an index and its
        // name round-trip.
        this.brushType = Brush.valueOf(string).ordinal();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each lookup below first stores the ID it is about to find in i10, so the exception at
        // the end names the first view that was missing. The drag handle and the scroll view are
        // only checked for presence and are not passed to the binding.
        View inflate = getLayoutInflater().inflate(2131558491, viewGroup, false);
        int i10 = 2131362315;
        View bottomSheetDragHandleView = inflate.findViewById(2131362315);
        if (bottomSheetDragHandleView != null) {
            i10 = 2131362439;
            Slider slider = (Slider) inflate.findViewById(2131362439);
            if (slider != null) {
                i10 = 2131362645;
                MaterialButton materialButton = (MaterialButton) inflate.findViewById(2131362645);
                if (materialButton != null) {
                    i10 = 2131362650;
                    MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(2131362650);
                    if (materialButton2 != null) {
                        i10 = 2131362981;
                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) inflate.findViewById(2131362981);
                        if (horizontalScrollView != null) {
                            i10 = 2131363021;
                            Slider slider2 = (Slider) inflate.findViewById(2131363021);
                            if (slider2 != null) {
                                i10 = 2131363371;
                                Slider slider3 = (Slider) inflate.findViewById(2131363371);
                                if (slider3 != null) {
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    // From here on, views are reached through the binding's
                                    // fields: fifthView is the size slider, fourthView the opacity
                                    // slider, firstView the flow slider, and thirdView and
                                    // secondView the two brush buttons.
                                    this.binding = new DocumentCardBinding(linearLayout, slider, materialButton, materialButton2, slider2, slider3, 11);
                                    Slider slider4 = (Slider) getBinding().fifthView;
                                    // One listener object receives changes from all three sliders,
                                    // so these tags are what tell the sliders apart.
                                    slider4.setTag("size");
                                    Slider slider5 = (Slider) getBinding().fourthView;
                                    slider5.setTag("opacity");
                                    Slider slider6 = (Slider) getBinding().firstView;
                                    slider6.setTag("flow");
                                    ((Slider) getBinding().fifthView).setLabelFormatter(new ActivityCallbacks(8));
                                    ((Slider) getBinding().firstView).setLabelFormatter(new ActivityCallbacks(9));
                                    ((Slider) getBinding().fourthView).setLabelFormatter(new ActivityCallbacks(10));
                                    // The same host listener is added to each slider. It is null
                                    // only if onAttach has not run, and then this check throws.
                                    DocumentCardBinding sizeBinding = getBinding();
                                    Slider.OnChangeListener sizeListener = this.onChangeListener;
                                    if (sizeListener == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
                                        throw null;
                                    }
                                    ((Slider) sizeBinding.fifthView).addOnChangeListener(sizeListener);
                                    DocumentCardBinding opacityBinding = getBinding();
                                    Slider.OnChangeListener opacityListener = this.onChangeListener;
                                    if (opacityListener == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
                                        throw null;
                                    }
                                    ((Slider) opacityBinding.fourthView).addOnChangeListener(opacityListener);
                                    DocumentCardBinding flowBinding = getBinding();
                                    Slider.OnChangeListener flowListener = this.onChangeListener;
                                    if (flowListener == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
                                        throw null;
                                    }
                                    ((Slider) flowBinding.firstView).addOnChangeListener(flowListener);
                                    ((MaterialButton) getBinding().thirdView).setOnClickListener(new BrushSelectListener(this, 0));
                                    ((MaterialButton) getBinding().secondView).setOnClickListener(new BrushSelectListener(this, 1));
                                    // Both buttons are cleared before one is checked. Slider
                                    // values are set last, after the listeners are attached, so
                                    // these starting values also reach the listeners.
                                    uncheckBrushButtons();
                                    updateBrushButtons();
                                    applySliderValues();
                                    LinearLayout linearLayout2 = (LinearLayout) getBinding().root;
                                    return linearLayout2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is absent. i10 holds that view's ID, which is turned into
        // its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException if onCreateView has not
     * stored it yet.
     */
    public final DocumentCardBinding getBinding() {
        DocumentCardBinding documentCardBinding = this.binding;
        if (documentCardBinding != null) {
            return documentCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Checks one button without unchecking the other, so callers clear both first with
     * uncheckBrushButtons. Type 6 checks thirdView, while 5 and every other value check
     * secondView; for example, 7 from the first brush button checks secondView.
     */
    public final void updateBrushButtons() {
        int d10 = this.brushType;
        if (d10 != 5) {
            if (d10 != 6) {
                ((MaterialButton) getBinding().secondView).setChecked(true);
                return;
            } else {
                ((MaterialButton) getBinding().thirdView).setChecked(true);
                return;
            }
        }
        ((MaterialButton) getBinding().secondView).setChecked(true);
    }

    public final void uncheckBrushButtons() {
        ((MaterialButton) getBinding().secondView).setChecked(false);
        ((MaterialButton) getBinding().thirdView).setChecked(false);
    }

    /**
     * Slider rejects, with IllegalStateException, a value outside its range or off its step size,
     * so the stored values must fit the layout's slider bounds.
     */
    public final void applySliderValues() {
        ((Slider) getBinding().fifthView).setValue(this.sizeValue);
        ((Slider) getBinding().firstView).setValue(this.flowValue);
        ((Slider) getBinding().fourthView).setValue(this.opacityValue);
    }
}
