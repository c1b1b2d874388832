/*
 * Presents a bottom sheet for choosing a brush type and tuning its size, flow and opacity. The
 * host activity is captured in onAttach both as the brush listener and as the change listener for
 * all three sliders. onCreate reads the starting values from the fragment arguments, and
 * onCreateView binds the views, wires one BrushButtonListener per brush button and pushes the
 * values into the sliders. Later button clicks go through BrushButtonListener, which calls
 * clearBrushButtons, loadBrushSettings, applySliderValues and selectBrushButton here in that
 * order. Every method that touches views goes through getBinding, so none of them may run before
 * onCreateView has built the binding.
 */
package drawsign.ui;

import com.raed.rasmview.brushtool.data.Brush;

import com.ixletra.name_signature.drawsign.DrawSignActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.ixletra.name_signature.R;

import app.imageload.BrushConfig;
import app.pdf.operators.OrganizePdfBinding;
import app.settings.AppSettings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import converter.ActivityCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expects arguments with the float keys size, flow and opacity and a string key brush naming a
 * Brush constant.
 */
public final class BrushSettingsSheet extends BottomSheetDialogFragment {
    /**
     * Starting value for the slider tagged flow (binding.view); set from the arguments, later
     * replaced by loadBrushSettings.
     */
    public float flow;
    /**
     * Brush ordinal that selectBrushButton turns into a checked button; the 2 here only lasts
     * until onCreate overwrites it with the ordinal of the brush argument.
     */
    public int brushType = 2;
    /**
     * The host activity, set in onAttach; BrushButtonListener tells it of each newly chosen brush.
     */
    public DrawSignActivity brushListener;
    /**
     * The same host object as brushListener, added as the change listener to all three sliders.
     */
    public Slider.OnChangeListener changeListener;
    /**
     * Null until onCreateView finishes its lookups; read it through getBinding.
     */
    public OrganizePdfBinding binding;
    /**
     * Starting value for the slider tagged size (binding.listener).
     */
    public float size;
    /**
     * Starting value for the slider tagged opacity (binding.pendingSettings).
     */
    public float opacity;

    @Override
    public final void onAttach(Context context) {
        // The host context must implement both Slider.OnChangeListener and DrawSignActivity, or the
        // casts below throw at attach time.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.changeListener = (Slider.OnChangeListener) context;
        this.brushListener = (DrawSignActivity) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing arguments make checkNotNull throw; a missing float key does not, since
        // Bundle.getFloat returns 0 for it, so that slider would start at 0.
        Bundle arguments = getArguments();
        Float sizeValue = arguments != null ? Float.valueOf(arguments.getFloat("size")) : null;
        Intrinsics.checkNotNull(sizeValue);
        this.size = sizeValue.floatValue();
        Bundle arguments2 = getArguments();
        Float flowValue = arguments2 != null ? Float.valueOf(arguments2.getFloat("flow")) : null;
        Intrinsics.checkNotNull(flowValue);
        this.flow = flowValue.floatValue();
        Bundle arguments3 = getArguments();
        Float opacityValue = arguments3 != null ? Float.valueOf(arguments3.getFloat("opacity")) : null;
        Intrinsics.checkNotNull(opacityValue);
        this.opacity = opacityValue.floatValue();
        Bundle arguments4 = getArguments();
        // A missing brush string throws at checkNotNull, and a name that matches no Brush constant
        // makes Brush.valueOf throw IllegalArgumentException; only the constant's ordinal is kept.
        String string = arguments4 != null ? arguments4.getString("brush") : null;
        Intrinsics.checkNotNull(string);
        this.brushType = Brush.valueOf(string).ordinal();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_brush_settings_sheet, viewGroup, false);
        // Each lookup stores its id in i before searching, so if a view is missing, i still names
        // it when the chain falls through to the exception at the end.
        int i = R.id.dragHandle;
        // The drag handle and the toggle group are only checked for presence; neither is kept in
        // the binding.
        if (((View) view.findViewById(i)) != null) {
            i = R.id.hardnessSlider;
            Slider slider = (Slider) view.findViewById(i);
            if (slider != null) {
                i = R.id.painterButton;
                MaterialButton materialButton = (MaterialButton) view.findViewById(i);
                if (materialButton != null) {
                    i = R.id.pencilButton;
                    MaterialButton materialButton2 = (MaterialButton) view.findViewById(i);
                    if (materialButton2 != null) {
                        i = R.id.restButton;
                        MaterialButton materialButton3 = (MaterialButton) view.findViewById(i);
                        if (materialButton3 != null) {
                            i = R.id.stateButton;
                            MaterialButton materialButton4 = (MaterialButton) view.findViewById(i);
                            if (materialButton4 != null) {
                                i = 2131362648;
                                MaterialButton materialButton5 = (MaterialButton) view.findViewById(i);
                                if (materialButton5 != null) {
                                    i = R.id.toggleButtonGroup;
                                    if (((HorizontalScrollView) view.findViewById(i)) != null) {
                                        i = R.id.viewSocial;
                                        Slider slider2 = (Slider) view.findViewById(i);
                                        if (slider2 != null) {
                                            i = R.id.widthSlider;
                                            Slider slider3 = (Slider) view.findViewById(i);
                                            if (slider3 != null) {
                                                // From here getBinding stops throwing. The tags set
                                                // right after let the single change listener, which
                                                // all three sliders share, tell which slider a
                                                // change came from.
                                                this.binding = new OrganizePdfBinding((LinearLayout) view, slider, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, slider2, slider3);
                                                ((Slider) getBinding().listener).setTag("size");
                                                ((Slider) getBinding().pendingSettings).setTag("opacity");
                                                ((Slider) getBinding().view).setTag("flow");
                                                // Unchecking all buttons before checking the one for
                                                // brushType keeps the group at a single checked
                                                // button.
                                                clearBrushButtons();
                                                selectBrushButton();
                                                OrganizePdfBinding binding = getBinding();
                                                // Each slider gets its own ActivityCallbacks label
                                                // formatter, built with 4 for size, 5 for flow and 6
                                                // for opacity.
                                                ActivityCallbacks sizeFormatter = new ActivityCallbacks(4);
                                                ((Slider) binding.listener).setLabelFormatter(sizeFormatter);
                                                OrganizePdfBinding binding2 = getBinding();
                                                ActivityCallbacks flowFormatter = new ActivityCallbacks(5);
                                                ((Slider) binding2.view).setLabelFormatter(flowFormatter);
                                                OrganizePdfBinding binding3 = getBinding();
                                                ActivityCallbacks opacityFormatter = new ActivityCallbacks(6);
                                                ((Slider) binding3.pendingSettings).setLabelFormatter(opacityFormatter);
                                                OrganizePdfBinding binding4 = getBinding();
                                                // Actions 0 to 4 go to pathStack, ctm,
                                                // graphicsStates, operators and cache in that order;
                                                // BrushButtonListener turns each action into a brush
                                                // type.
                                                BrushButtonListener brushButtonListener = new BrushButtonListener(this, 0);
                                                ((MaterialButton) binding4.pathStack).setOnClickListener(brushButtonListener);
                                                OrganizePdfBinding binding5 = getBinding();
                                                BrushButtonListener brushButtonListener2 = new BrushButtonListener(this, 1);
                                                ((MaterialButton) binding5.ctm).setOnClickListener(brushButtonListener2);
                                                OrganizePdfBinding binding6 = getBinding();
                                                BrushButtonListener brushButtonListener3 = new BrushButtonListener(this, 2);
                                                ((MaterialButton) binding6.graphicsStates).setOnClickListener(brushButtonListener3);
                                                OrganizePdfBinding binding7 = getBinding();
                                                BrushButtonListener brushButtonListener4 = new BrushButtonListener(this, 3);
                                                ((MaterialButton) binding7.operators).setOnClickListener(brushButtonListener4);
                                                OrganizePdfBinding binding8 = getBinding();
                                                BrushButtonListener brushButtonListener5 = new BrushButtonListener(this, 4);
                                                ((MaterialButton) binding8.cache).setOnClickListener(brushButtonListener5);
                                                OrganizePdfBinding binding9 = getBinding();
                                                // changeListener is null only if onAttach has not
                                                // run; each of the three additions checks it again
                                                // before use.
                                                Slider.OnChangeListener brushChangeListener = this.changeListener;
                                                if (brushChangeListener == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
                                                    throw null;
                                                }
                                                ((Slider) binding9.listener).addOnChangeListener(brushChangeListener);
                                                OrganizePdfBinding binding10 = getBinding();
                                                Slider.OnChangeListener brushChangeListener2 = this.changeListener;
                                                if (brushChangeListener2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
                                                    throw null;
                                                }
                                                ((Slider) binding10.pendingSettings).addOnChangeListener(brushChangeListener2);
                                                OrganizePdfBinding binding11 = getBinding();
                                                Slider.OnChangeListener brushChangeListener3 = this.changeListener;
                                                if (brushChangeListener3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("onChangeListener");
                                                    throw null;
                                                }
                                                ((Slider) binding11.view).addOnChangeListener(brushChangeListener3);
                                                // Pushes the argument values into the sliders once
                                                // the listeners are in place; the same call runs
                                                // again on every brush change.
                                                applySliderValues();
                                                LinearLayout root = (LinearLayout) view;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message carries the resource name of
        // the id left in i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has set binding, which guards
     * every view method below.
     */
    public final OrganizePdfBinding getBinding() {
        OrganizePdfBinding organizePdfBinding = this.binding;
        if (organizePdfBinding != null) {
            return organizePdfBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Maps brushType: 0→ctm, 1→pathStack, 2→operators, 3→cache,
     * 4→graphicsStates. Any other ordinal falls back to pathStack.
     */
    public final void selectBrushButton() {
        int ordinal = this.brushType;
        if (ordinal == 0) {
            ((MaterialButton) getBinding().ctm).setChecked(true);
            return;
        }
        if (ordinal == 1) {
            ((MaterialButton) getBinding().pathStack).setChecked(true);
            return;
        }
        if (ordinal == 2) {
            ((MaterialButton) getBinding().operators).setChecked(true);
        } else if (ordinal == 3) {
            ((MaterialButton) getBinding().cache).setChecked(true);
        } else if (ordinal != 4) {
            ((MaterialButton) getBinding().pathStack).setChecked(true);
        } else {
            ((MaterialButton) getBinding().graphicsStates).setChecked(true);
        }
    }

    /**
     * Unchecks all five brush buttons so the next selectBrushButton call leaves exactly one
     * checked; brushType is not touched.
     */
    public final void clearBrushButtons() {
        ((MaterialButton) getBinding().pathStack).setChecked(false);
        ((MaterialButton) getBinding().ctm).setChecked(false);
        ((MaterialButton) getBinding().cache).setChecked(false);
        ((MaterialButton) getBinding().graphicsStates).setChecked(false);
        ((MaterialButton) getBinding().operators).setChecked(false);
    }

    /**
     * Replaces the argument values with those in the shared AppSettings.current; the sliders keep
     * showing the old values until applySliderValues runs.
     */
    public final void loadBrushSettings() {
        BrushConfig brushConfig = AppSettings.current;
        this.size = brushConfig.size;
        this.flow = brushConfig.flow;
        this.opacity = brushConfig.opacity;
    }

    /**
     * Pairs each value with the slider tagged for it in onCreateView: size to listener, flow to
     * view, opacity to pendingSettings.
     */
    public final void applySliderValues() {
        ((Slider) getBinding().listener).setValue(this.size);
        ((Slider) getBinding().view).setValue(this.flow);
        ((Slider) getBinding().pendingSettings).setValue(this.opacity);
    }
}
