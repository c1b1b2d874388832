/*
 * Builds a color picker: the constructor inflates a layout and assembles a swatch list from a
 * built-in palette, the base color and black. It hands that list, with the base color's index, to
 * the adapter of a horizontal RecyclerView. A row of shade panels comes from lightening and
 * darkening one color through shadeColor; populateShades builds the row on its first call and
 * recolors it in place on later calls. Panel listeners and the swatch adapter receive this view,
 * and setColorViewListener stores a change callback in colorListener.
 */
package com.ixletra.name_signature.color_tool.color_picker;

import listeners.ListenerNode;

import app.util.DispatchAdapter;

import swatches.ScanCoordinator;
import swatches.PanelColorTask;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.R;

import java.util.Arrays;

import colorpicker.OnColorChangedListener;
import colorpicker.PanelClickListener;

public class ColorView extends FrameLayout implements TextWatcher {
    /**
     * Twenty built-in swatch colors used as the starting list; the constructor copies it before
     * any change, so this shared array keeps its declared values.
     */
    public static final int[] PALETTE = {-769226, -194552, -1499549, -54125, -6543440, -10011977, -12627531,
            -14575885,
            -16537100, -16728876, -16738680, -11751600, -7617718,
            -3285959, -5317, -16121, -26624, -8825528, -10453621, -6381922};
    /**
     * Holds the shade panels; populateShades picks between building and updating them from its
     * child count.
     */
    public final LinearLayout panelContainer;
    /**
     * Set to true in the constructor; when false, the shade panels and picker container are hidden
     * instead of filled.
     */
    public final boolean showPanels;
    public final ScanCoordinator adapter;
    public int selectedColor = Color.BLACK;
    public OnColorChangedListener colorListener;
    /**
     * Final swatch list handed to the adapter, set up once in the constructor.
     */
    public int[] colors;
    /**
     * Opaque black as a packed ARGB int, the same value as Color.BLACK; it decides the swatch
     * alpha, the preselected swatch and the color the shades start from.
     */
    public int baseColor = -16777216;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        showPanels = true;
        View root = inflate(getContext(), R.layout.color_picker_fragment, null);
        panelContainer = (LinearLayout) root.findViewById(R.id.panel_container);
        SeekBar seekBar = (SeekBar) root.findViewById(R.id.alpha_SeekBar);

        TextView hexText = (TextView) root.findViewById(R.id.colorHexText);
        RecyclerView swatchList = (RecyclerView) root.findViewById(R.id.swatch_list);
        swatchList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // The base color's alpha; 0xFF means opaque and leaves the swatches as they are.
        int originalAlpha = Color.alpha(baseColor);
        boolean sameId = false;
        // colors has no initializer, so at this point it is still null and the built-in palette is
        // taken; sameId marks that case for the transparent-entry step below.
        if (colors == null) {
            colors = PALETTE;
                sameId = true; // is this is the main-palette
        }

        // Work on a copy, so rewriting alphas or growing the list never touches the static
        // PALETTE.
        colors = Arrays.copyOf(colors, colors.length);
        // For a translucent base color each swatch keeps its RGB but takes the base alpha; with
        // alpha 0x80, for example, every swatch becomes half transparent.
        if (originalAlpha != 0xFF)
            for (int i = 0; i < colors.length; i++) {
                int color = colors[i];
                colors[i] = Color.argb(originalAlpha, Color.red(color), Color.green(color), Color.blue(color));
            }

        // add baseColor if we need to:
        boolean baseColor2 = false, black = false;
        int[] colors2 = colors;
        int baseColor = this.baseColor;
        // Prepends the base color when no swatch equals it exactly, so the adapter always finds a
        // selected index; with the defaults the 20 palette colors become 21, with black at index
        // 0.
        for (int color : colors2) if (color == baseColor) baseColor2 = true;
        if (!baseColor2) {
            int[] newColors = new int[colors2.length + 1];
            newColors[0] = baseColor;
            System.arraycopy(colors2, 0, newColors, 1, newColors.length - 1);
            colors2 = newColors;
        }
        // When the base color is not black, black is also prepended if it is missing, so it ends
        // up at index 0 ahead of the base color.
        if (-16777216 != baseColor) {
            for (int color : colors2) if (color == -16777216) black = true;
            if (!black) {
                int[] newColors = new int[colors2.length + 1];
                newColors[0] = -16777216;
                System.arraycopy(colors2, 0, newColors, 1, newColors.length - 1);
                colors2 = newColors;
            }
        }
        colors = colors2;


        // add a transparent option to the main-palette if it's missing:
        if (sameId && colors.length == 19) {
            int transColor = Color.argb(originalAlpha, 0, 0, 0);
            boolean found = false;
            for (int color : colors) if (color == transColor) found = true;
            if (!found) {
                int[] newColors = new int[colors.length + 1];
                newColors[newColors.length - 1] = transColor;
                System.arraycopy(colors, 0, newColors, 0, colors.length);
                colors = newColors;
            }
        }

        // populateShades receives the local copy of baseColor, which equals the field.
        if (showPanels) {
            populateShades(baseColor);
        } else {
            panelContainer.setVisibility(View.GONE);
            root.findViewById(R.id.colorPickerContainer).setVisibility(View.GONE);
        }

        // The adapter is built only after colors is final, because it receives that array and the
        // index of the base color within it.
        adapter = new ScanCoordinator(new DispatchAdapter(1, this), this.colors, getSelectedItemPosition());
        swatchList.setAdapter(adapter);
        root.findViewById(R.id.imageButtonSeparator).setVisibility(View.GONE);
        root.findViewById(R.id.button_separator).setVisibility(View.GONE);
        // The layout was inflated without a parent, so it only appears once it is added here.
        addView(root);

    }

    /**
     * Moves each RGB channel toward 255 for a positive percent, or toward 0 for a negative one, by
     * that fraction of the distance, and keeps alpha: for a channel of 100, 0.5 gives 100 +
     * round(155 * 0.5) = 178 and -0.25 gives 100 - 25 = 75.
     */
    public static int shadeColor(int color, double percent) {
        // Formatting the low 24 bits as six hex digits and parsing them back yields the RGB part
        // without alpha.
        final String rgbColor = String.format("#%06X", (0xFFFFFF & color));
        final long rgb = Long.parseLong(rgbColor.substring(1), 16);
        double tt = percent < 0 ? 0 : 255;
        if (percent < 0) percent *= -1;
        int alpha = Color.alpha(color);
        final long rr = (rgb >> 16) & 0xFF;
        final long gg = (rgb >> 8) & 0xFF;
        final long bb = (rgb) & 0xFF;
        final long r = rr + (int) (Math.round((tt - rr) * percent));
        final long g = gg + (int) (Math.round((tt - gg) * percent));
        final long b = bb + (int) (Math.round((tt - bb) * percent));

        return Color.argb(alpha, (int) (r), (int) (g), (int) (b));
    }

    /**
     * Returns the first index whose color equals baseColor, or -1 when none does; duplicates
     * resolve to the earliest one.
     */
    private int getSelectedItemPosition() {
        int position = -1 /*RecyclerView.NO_POSITION*/;
        for (int i = 0; i < this.colors.length; i++)
            if (colors[i] == baseColor)
                return i;
        return position;
    }

    private void setHex(int color) {
        String.format("%06X", (0xFFFFFF & color));
        throw null;
    }

    /**
     * Builds the shade panels on first use, otherwise updates the existing panel colors.
     */
    public void populateShades(int selectedColor) {
        // Thirteen entries: slot 0 holds the value 0, slots 1 to 5 are tints from lightest to
        // closest, and slots 6 to 12 are darker shades of growing strength.
        int[] shades = new int[]{
                0,
                shadeColor(selectedColor, 0.9),
                shadeColor(selectedColor, 0.7),
                shadeColor(selectedColor, 0.5),
                shadeColor(selectedColor, 0.333),
                shadeColor(selectedColor, 0.166),
                shadeColor(selectedColor, -0.125),
                shadeColor(selectedColor, -0.25),
                shadeColor(selectedColor, -0.375),
                shadeColor(selectedColor, -0.5),
                shadeColor(selectedColor, -0.675),
                shadeColor(selectedColor, -0.7),
                shadeColor(selectedColor, -0.775),
        };

        // An empty container means first use, so panels are inflated; otherwise the existing
        // panels are recolored in order.
        if (panelContainer.getChildCount() == 0) {
            for (int i = 0; i < shades.length; i++) {
                int shade = shades[i];
                View v = inflate(getContext(), R.layout.color_picker_recycler_indicator, null);
                ColorPanelView view = (ColorPanelView) v.findViewById(R.id.cpv_color_panel_view);
                // Side margins are zeroed so the panels sit edge to edge in the row.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) params).rightMargin = ((ViewGroup.MarginLayoutParams) params).leftMargin = 0;
                view.setLayoutParams(params);
                view.setColor(shade);
                panelContainer.addView(v);
                view.post(new PanelColorTask(shade, 9, view));
                view.setOnClickListener(new PanelClickListener(this, view));
                view.setOnLongClickListener(new ListenerNode(2, view));
            }
        } else {
            // Child i takes shades[i], so the container must hold no more than the 13 panels built
            // here.
            for (int i = 0; i < panelContainer.getChildCount(); i++) {
                FrameLayout frameLayout = (FrameLayout) panelContainer.getChildAt(i);
                ColorPanelView v = (ColorPanelView) frameLayout.findViewById(R.id.cpv_color_panel_view);
                // Each reused panel gets its new color, its tag reset to FALSE and its image
                // cleared, so nothing from the previous color stays shown.
                int shade = shades[i];
                v.setColor(shade);
                v.setTag(Boolean.FALSE);// colorReveal-state
                ((ImageView) frameLayout.findViewById(R.id.cpv_color_image_view)).setImageDrawable(null);
            }
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setColorViewListener(OnColorChangedListener l) {
        this.colorListener = l;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        throw null;
    }
}
