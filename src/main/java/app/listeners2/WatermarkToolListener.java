/*
 * Dispatches clicks on the image watermark screen's tool buttons, with the tool chosen by the
 * action code fixed at construction. Most codes open a dialog fragment through the activity's
 * support fragment manager, passing current watermark settings read from the activity as
 * arguments. One code applies the watermark directly, one saves or asks for a file name, and two
 * start the system image picker. For the text and slider dialogs, the activity's fields also hold
 * the open fragment.
 */
package app.listeners2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.scan.listeners.DialogActionListener;
import app.scan.listeners.DialogButtonListener;

import com.ixletra.name_signature.activities.ImageWatermarkActivity;

import dialogs.ColorWatermarkDialogFragment;
import dialogs.SeekBarDialogFragment;
import dialogs.StampDialogFragment;
import dialogs.WatermarkPositionDialogFragment;
import dialogs.WatermarkTextDialogFragment;

public final class WatermarkToolListener implements View.OnClickListener {
    /**
     * Codes 0 to 9 each have their own case; any other value opens the colour watermark dialog.
     */
    public final int action;
    public final ImageWatermarkActivity activity;

    public WatermarkToolListener(ImageWatermarkActivity imageWatermarkActivity, int i) {
        this.action = i;
        this.activity = imageWatermarkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WatermarkTextDialogFragment appDialog;
        switch (this.action) {
            // Opens the stamp dialog under the tag "stamp"; no arguments are passed.
            case 0:
                int i = ImageWatermarkActivity.defaultFlag;
                new StampDialogFragment().show(this.activity.getSupportFragmentManager(), "stamp");
                return;
            case 1:
                ImageWatermarkActivity imageWatermarkActivity = this.activity;
                int i2 = ImageWatermarkActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageWatermarkActivity, "this$0");
                // Redraws the watermark from the activity's current rotation, size, alpha and text
                // colour, in that argument order.
                imageWatermarkActivity.applyWatermark(imageWatermarkActivity.rotationAngle, imageWatermarkActivity.watermarkSize, imageWatermarkActivity.alpha, imageWatermarkActivity.textColor);
                return;
            case 2:
                ImageWatermarkActivity imageWatermarkActivity2 = this.activity;
                int i3 = ImageWatermarkActivity.defaultFlag;
                String watermarkType = imageWatermarkActivity2.watermarkType.name();
                String watermarkText = imageWatermarkActivity2.watermarkText;
                // These Kotlin checks throw before any dialog is built if the type name or the
                // text is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watermarkType, "watermarkType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watermarkText, "WatermarkText");
                WatermarkTextDialogFragment watermarkTextDialogFragment = new WatermarkTextDialogFragment();
                Bundle bundle = new Bundle();
                // The dialog receives the type as its enum constant name, not the enum itself,
                // plus the current text.
                bundle.putString("type", watermarkType);
                bundle.putString("text", watermarkText);
                watermarkTextDialogFragment.setArguments(bundle);
                imageWatermarkActivity2.waterMarkDialog = watermarkTextDialogFragment;
                appDialog = imageWatermarkActivity2.waterMarkDialog;
                // This is a lateinit guard: the field was assigned just above, so the check passes
                // and the dialog is shown under the tag "watermarkType".
                if (appDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("WaterMarkdialog");
                    throw null;
                }
                appDialog.show(imageWatermarkActivity2.getSupportFragmentManager(), "watermarkType");
                return;
            case 3:
                ImageWatermarkActivity imageWatermarkActivity3 = this.activity;
                int i4 = ImageWatermarkActivity.defaultFlag;
                int i5 = imageWatermarkActivity3.watermarkSize;
                SeekBarDialogFragment seekBarDialogFragment = new SeekBarDialogFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "WATERMARK SIZE");
                // The slider range is fixed at 1 to 100; with watermarkSize 40 the dialog opens at
                // progress 40.
                bundle2.putInt("currentProgress", i5);
                bundle2.putInt("minProgress", 1);
                bundle2.putInt("maxProgress", 100);
                seekBarDialogFragment.setArguments(bundle2);
                // The three slider cases share seekBarDialog, so only the most recently opened
                // slider fragment is kept there.
                imageWatermarkActivity3.seekBarDialog = seekBarDialogFragment;
                seekBarDialogFragment.show(imageWatermarkActivity3.getSupportFragmentManager(), "WatermarkSize");
                return;
            case 4:
                ImageWatermarkActivity imageWatermarkActivity4 = this.activity;
                int i6 = ImageWatermarkActivity.defaultFlag;
                int i7 = imageWatermarkActivity4.rotationAngle;
                SeekBarDialogFragment seekBarDialogFragment2 = new SeekBarDialogFragment();
                Bundle bundle3 = new Bundle();
                // Uses the same 1 to 100 slider setup as the size tool, under the title "ROTATION
                // ANGLE" and the tag "RotationAngle".
                bundle3.putString("title", "ROTATION ANGLE");
                bundle3.putInt("currentProgress", i7);
                bundle3.putInt("minProgress", 1);
                bundle3.putInt("maxProgress", 100);
                seekBarDialogFragment2.setArguments(bundle3);
                imageWatermarkActivity4.seekBarDialog = seekBarDialogFragment2;
                seekBarDialogFragment2.show(imageWatermarkActivity4.getSupportFragmentManager(), "RotationAngle");
                return;
            case 5:
                ImageWatermarkActivity imageWatermarkActivity5 = this.activity;
                int i8 = ImageWatermarkActivity.defaultFlag;
                int i9 = imageWatermarkActivity5.alpha;
                SeekBarDialogFragment seekBarDialogFragment3 = new SeekBarDialogFragment();
                Bundle bundle4 = new Bundle();
                // Transparency also opens at its current alpha within 1 to 100; for example, alpha
                // 70 gives a starting progress of 70.
                bundle4.putString("title", "TRANSPARENCY ALPHA");
                bundle4.putInt("currentProgress", i9);
                bundle4.putInt("minProgress", 1);
                bundle4.putInt("maxProgress", 100);
                seekBarDialogFragment3.setArguments(bundle4);
                imageWatermarkActivity5.seekBarDialog = seekBarDialogFragment3;
                seekBarDialogFragment3.show(imageWatermarkActivity5.getSupportFragmentManager(), "Alpha");
                return;
            case 6:
                ImageWatermarkActivity imageWatermarkActivity6 = this.activity;
                int i10 = ImageWatermarkActivity.defaultFlag;
                int i11 = imageWatermarkActivity6.gravityIndex;
                WatermarkPositionDialogFragment watermarkPositionDialogFragment = new WatermarkPositionDialogFragment();
                Bundle bundle5 = new Bundle();
                // The current gravityIndex goes to the position dialog under the key "param1";
                // this fragment is not stored on the activity.
                bundle5.putInt("param1", i11);
                watermarkPositionDialogFragment.setArguments(bundle5);
                watermarkPositionDialogFragment.show(imageWatermarkActivity6.getSupportFragmentManager(), "watermarkpos");
                return;
            case 7:
                ImageWatermarkActivity imageWatermarkActivity7 = this.activity;
                int i12 = ImageWatermarkActivity.defaultFlag;
                // With askFileName set, a prompt with one plain-text field (input type 1) is
                // shown. Its OK button is handled by DialogActionListener with the field, the
                // activity and code 5, and Cancel by DialogButtonListener code 22.
                if (imageWatermarkActivity7.askFileName) {
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(imageWatermarkActivity7);
                    alertDialogBuilder.setTitle("File Name ");
                    EditText editText = new EditText(imageWatermarkActivity7);
                    editText.setInputType(1);
                    alertDialogBuilder.setView(editText);
                    alertDialogBuilder.setPositiveButton("OK", new DialogActionListener(editText, imageWatermarkActivity7, 5));
                    alertDialogBuilder.setNegativeButton("Cancel", new DialogButtonListener(22));
                    alertDialogBuilder.show();
                    return;
                } else if (Build.VERSION.SDK_INT >= 23 || Build.VERSION.SDK_INT <= 29) {
                    imageWatermarkActivity7.saveImage();
                    return;
                } else {
                    return;
                }
            case 8:
                ImageWatermarkActivity imageWatermarkActivity8 = this.activity;
                int i13 = ImageWatermarkActivity.defaultFlag;
                // Both image-pick codes start the same ACTION_PICK for any image type; the choice
                // returns to the activity under pickImageRequestCode.
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                imageWatermarkActivity8.startActivityForResult(intent, imageWatermarkActivity8.pickImageRequestCode);
                return;
            // Identical to code 8, including the request code.
            case 9:
                ImageWatermarkActivity imageWatermarkActivity9 = this.activity;
                int i14 = ImageWatermarkActivity.defaultFlag;
                Intent intent2 = new Intent("android.intent.action.PICK");
                intent2.setType("image/*");
                imageWatermarkActivity9.startActivityForResult(intent2, imageWatermarkActivity9.pickImageRequestCode);
                return;
            default:
                ImageWatermarkActivity imageWatermarkActivity10 = this.activity;
                int i15 = ImageWatermarkActivity.defaultFlag;
                // The colour dialog is built through its newInstance factory and shown under the
                // tag "colorImgWatermark".
                ColorWatermarkDialogFragment colorDialog = ColorWatermarkDialogFragment.newInstance();
                colorDialog.show(imageWatermarkActivity10.getSupportFragmentManager(), "colorImgWatermark");
                return;
        }
    }
}
