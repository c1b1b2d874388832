/*
 * Switches the signing screen into signature mode: it hides font, undo, eraser, adjust and height
 * controls, shows sticker, text, drawing and pen controls, recolors two cards, swaps an icon and
 * then opens the name dialog.
 */
package app.scan.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignActivity;

import androidx.core.content.ContextCompat;

public final class SignatureModeClickListener implements View.OnClickListener {
    public final ScanSignActivity activity;

    public SignatureModeClickListener(ScanSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ScanSignActivity a = this.activity;
        a.cardFontStyle.setVisibility(View.GONE);
        a.cardUndo.setVisibility(View.GONE);
        // bottomLayout is hidden here and shown again a few lines down, so it ends visible.
        a.bottomLayout.setVisibility(View.GONE);
        // PenSizeChangeListener mode 1 reads this flag to refresh the signature instead of
        // resizing the eraser.
        a.isSignatureMode = true;
        ((LinearLayout) a.findViewById(R.id.card_Imgsticker)).setVisibility(View.VISIBLE);
        a.addTextView.setVisibility(View.VISIBLE);
        a.bottomLayout.setVisibility(View.VISIBLE);
        a.cardEraser.setVisibility(View.GONE);
        a.cardPreview.setCardBackgroundColor(a.getResources().getColor(R.color.white));
        a.cardPen.setCardBackgroundColor(a.getResources().getColor(R.color.lightPink));
        a.cardAdjust.setVisibility(View.GONE);
        a.drawingContainer.setVisibility(View.VISIBLE);
        a.findViewById(R.id.heightSeekBar).setVisibility(View.GONE);
        ((ImageView) a.findViewById(R.id.ivWatermarkAdjust)).setImageDrawable(ContextCompat.getDrawable(a, R.drawable.ic_signature));
        a.signatureOptionsLayout.setVisibility(View.VISIBLE);
        a.eraserPanel.setVisibility(View.GONE);
        a.penPanel.setVisibility(View.VISIBLE);
        // Called after all visibility changes, so the name dialog appears with the signature
        // controls already in place.
        ScanSignActivity.showNameDialog(a);
    }
}
