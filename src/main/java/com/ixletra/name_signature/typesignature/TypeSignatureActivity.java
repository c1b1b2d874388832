/*
 * Runs a screen with a horizontal list of fonts, a text field, colour buttons and a title, and can
 * export a snapshot of listLayout as a bitmap. onCreate must run first, because it creates the
 * binding that every other method reaches through getBinding. It also builds the font list from
 * the app's fonts directory and wires the controls to their handlers. Font picks arrive in
 * onFontSelected and restyle the toolbar title. A granted permission with code 101 opens
 * showSaveDialog. A crop result with code 452789 sends the shared cropped bitmap and signatureText
 * to SignatureTask. Pressing back goes through a confirmation dialog.
 */
package com.ixletra.name_signature.typesignature;

import fonts.FontChangeCallback;

import app.ads.AdManager;
import app.binding.ActivityColorBinding;
import app.binding.ActivityColorBindingBase;
import app.compat.SwitchingTextWatcher;
import app.dispatch.LambdaDispatcher;
import app.gallery.ui.MultiItemAdapter;
import app.scan.listeners.ConnectivityReceiver;
import app.scan.listeners.SharedBitmapHolder;
import app.scan.tasks.NativeAdLoader;
import app.signature.ui.BottomSheetDismissListener;
import app.signature.ui.ObserverWrapper;
import app.signature.ui.SignatureTask;
import app.startup.StartupHelper;

import app.typesignature.handlers.ButtonClickListener;
import app.typesignature.handlers.DialogClickListener;
import app.typesignature.handlers.BottomSheetClickListener;
import app.typesignature.handlers.ToolbarColorMenuListener;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.format.Formatter;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.edge.EdgeToEdgeHelper;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.MaterialShapeDrawable;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.FontsFromServer.models.Font;

import app.listeners2.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.image.compress.ImageLoader;

public final class TypeSignatureActivity extends BaseActivity implements FontChangeCallback {
    public MultiItemAdapter signatureAdapter;
    /**
     * Starts as the bundled asset font. It is replaced on each onFontSelected call and can become
     * null there.
     */
    public Typeface typeface;
    /**
     * Holds null when the activity has no intent, and false when the extra is absent.
     */
    public Boolean isExtraEnabled = false;
    /**
     * Starts empty. It is read when a crop result arrives and when the save dialog is shown.
     */
    public String signatureText = "";
    public static final int DEFAULT_VALUE = 0;
    /**
     * onActivityResult only acts on results that carry this code.
     */
    public final int activityResultRequestCode = 452789;
    /**
     * Only permission results with this code lead to the save dialog or the denial toast.
     */
    public final int permissionRequestCode = 101;
    /**
     * Entries are added in onCreate and then reversed before the list is given to the adapter.
     */
    public final ArrayList fonts = new ArrayList();
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(1, this);
    /**
     * Assigned once in onCreate, before setContentView.
     */
    public ActivityColorBindingBase binding;

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns binding. The
     * throw null line is never reached.
     */
    public final ActivityColorBindingBase getBinding() {
        ActivityColorBindingBase activityColorBindingBase = this.binding;
        if (activityColorBindingBase != null) {
            return activityColorBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Dismisses the dialog and then runs the base back handling. This skips the override, so the
     * confirmation dialog does not open again.
     */
    public static void confirmDiscard(TypeSignatureActivity activity, DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        activity.superOnBackPressed();
    }

    @Override
    public final void onFontSelected(Typeface typeface) {
        this.typeface = typeface;
        // A null typeface leaves the title with its previous font, while the field itself still
        // becomes null.
        if (typeface != null) {
            getBinding().toolbarTitle.setTypeface(this.typeface);
        }
        getBinding().toolbarTitle.invalidate();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, so cancelled crops are ignored.
        if (requestCode == this.activityResultRequestCode && resultCode == -1) {
            // the crop screen's result
            Bitmap bitmap = SharedBitmapHolder.croppedBitmap;
            if (bitmap != null) {
                SignatureTask signatureTask = new SignatureTask(this, this.signatureText);
                // The cropped bitmap is processed together with whatever signatureText holds at
                // that moment.
                signatureTask.execute(new Bitmap[]{bitmap});
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called here, so back alone never leaves the screen. Leaving
        // is left to the dialog buttons, and confirmDiscard provides a path to the base handling.
        final View inflate = getLayoutInflater().inflate(R.layout.dialogbox_native, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setTitle(R.string.app_name);
        alertDialogBuilder.setMessage(R.string.exit_dialog_message);
        alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogClickListener(this, 0));
        alertDialogBuilder.setNegativeButton(getString(R.string.no), new DialogClickListener(this, 1));
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.dialog_native_admob);

        // The native ad is loaded into the container inside the inflated layout before that layout
        // becomes the dialog's view.
        NativeAdLoader.load(this, linearLayout);

        alertDialogBuilder.setView(inflate);
        alertDialogBuilder.show();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        ActivityColorBindingBase inflate = new ActivityColorBinding(getLayoutInflater().inflate(R.layout.activity_signature_component, null, false));
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        // Must be set before setContentView below, because getBinding throws while binding is
        // null.
        this.binding = inflate;
        setContentView(getBinding().getRoot());
        ActivityColorBindingBase binding = getBinding();
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new StartupHelper(4));
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        // Draws the system bar backgrounds with light status (and, from API 27, navigation) bar icons.
        if (sdkInt >= 27) {
            window.getDecorView().setSystemUiVisibility(-2147475440);
        } else if (sdkInt >= 23) {
            window.getDecorView().setSystemUiVisibility(-2147475456);
        }
        // surface colour at elevation level 2 (3dp)
        int barColor = new ElevationOverlayProvider(this).compositeOverlayWithThemeSurfaceColorIfNeeded(3 * getResources().getDisplayMetrics().density);
        window.setStatusBarColor(barColor);
        window.setNavigationBarColor(barColor);
        ActivityColorBindingBase binding2 = getBinding();
        // An elevation-0 overlay drawable is used as the app bar's status bar foreground.
        MaterialShapeDrawable backgroundColor = MaterialShapeDrawable.createWithElevationOverlay(this, 0.0f);
        binding2.appBar.setStatusBarForeground(backgroundColor);
        ActivityColorBindingBase binding3 = getBinding();
        // The root, toolbar and toolbarScroll share barColor with the system bars, so the bars and
        // the content look continuous.
        binding3.getRoot().setBackgroundColor(barColor);
        ActivityColorBindingBase binding4 = getBinding();
        binding4.toolbar.setBackgroundColor(barColor);
        ActivityColorBindingBase binding5 = getBinding();
        binding5.toolbarScroll.setBackgroundColor(barColor);
        // The receiver is notified of connectivity changes and of airplane mode toggles.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
        // The receiver is registered here and unregistered in onDestroy.
        registerReceiver(this.connectivityReceiver, intentFilter);
        File file = new File(getFilesDir(), "fonts");
        // When the directory is missing, the list gets four entries that all refer to the same
        // Font with slug "1".
        if (!file.exists()) {
            Font font = new Font();
            font.setSlug("1");
            this.fonts.add(font);
            this.fonts.add(font);
            this.fonts.add(font);
            this.fonts.add(font);
        } else {
            File[] listFiles = file.listFiles();
            // listFiles returns null when the path is not a readable directory, and the list then
            // stays empty. Its order is not guaranteed by File.
            if (listFiles != null) {
                Iterator iterator = ArrayIteratorKt.iterator(listFiles);
                while (iterator.hasNext()) {
                    File file2 = (File) iterator.next();
                    Font font2 = new Font();
                    // Each font is identified only by its file name.
                    font2.setSlug(file2.getName());
                    this.fonts.add(font2);
                }
            }
        }
        // For files listed as [a, b, c], the adapter receives [c, b, a]. The four placeholders
        // look the same either way.
        Collections.reverse(this.fonts);
        ArrayList arrayList = this.fonts;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        this.signatureAdapter = new MultiItemAdapter(arrayList, this, this);
        ActivityColorBindingBase binding6 = getBinding();
        // Orientation 0 is horizontal, not reversed, so the fonts scroll sideways.
        binding6.listRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ActivityColorBindingBase binding7 = getBinding();
        // Orientation 0 draws dividers between the horizontally laid-out items.
        binding7.listRecycler.addItemDecoration(new DividerItemDecoration(this, 0));
        ActivityColorBindingBase binding8 = getBinding();
        MultiItemAdapter multiItemAdapter = this.signatureAdapter;
        // signatureAdapter was assigned just above, so this check passes here.
        if (multiItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureAdapter");
            throw null;
        }
        binding8.listRecycler.setAdapter(multiItemAdapter);
        // createFromAsset throws if the asset is missing. This font styles the title until a font
        // is picked.
        Typeface fontFormAssets = Typeface.createFromAsset(getAssets(), "fonts/mayqueen_54131.ttf");
        this.typeface = fontFormAssets;
        if (fontFormAssets != null) {
            getBinding().toolbarTitle.setTypeface(this.typeface);
        }
        ImageLoader.helper.observe(this, new ObserverWrapper(new LambdaDispatcher(2, this), 1));
        Intent intent = getIntent();
        this.isExtraEnabled = intent != null ? Boolean.valueOf(intent.getBooleanExtra(SharedBitmapHolder.signKeyName, false)) : null;
        ActivityColorBindingBase binding9 = getBinding();
        binding9.toolbar.setOnMenuItemClickListener(new ToolbarColorMenuListener(this));


        getBinding().mainEditText.addTextChangedListener(new SwitchingTextWatcher(3, this));
        // Each colour button passes its own index, 0 to 5, so the shared ButtonClickListener class
        // can tell the buttons apart.
        getBinding().colorPickerButtonRe.addOnCheckedChangeListener(new ButtonClickListener(this, 0));
        getBinding().colorPickerButtonBlu.addOnCheckedChangeListener(new ButtonClickListener(this, 1));
        getBinding().colorPickerButtonGrey.addOnCheckedChangeListener(new ButtonClickListener(this, 2));
        // The default check happens before this button's own listener is attached, so that
        // listener does not see it.
        getBinding().colorPickerButtonGre.setChecked(true);
        getBinding().colorPickerButtonGre.addOnCheckedChangeListener(new ButtonClickListener(this, 3));
        getBinding().colorPickerButtonpin.addOnCheckedChangeListener(new ButtonClickListener(this, 4));
        getBinding().colorPickerButtonorg.addOnCheckedChangeListener(new ButtonClickListener(this, 5));
        getBinding().colorView.setColorViewListener(new ToolbarColorMenuListener(this));

        AdManager.throttle.getAdManager().loadAd(this, "ca-app-pub-0000000000000000/0000000000");
        getBinding().bannerAdViewColor.loadBanner(this, "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public final void onDestroy() {
        // Balances the registerReceiver call in onCreate and runs before super.onDestroy.
        unregisterReceiver(this.connectivityReceiver);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            // grantResults can be empty if the request was interrupted. Only the first entry is
            // checked, and 0 means granted.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                showSaveDialog();
                return;
            }
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(this, "Storage permission denied", 1).show();
        }
    }

    public final void showSaveDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.new_bottom_sheet);
        final ImageView imageView = (ImageView) dialog.findViewById(R.id.selectedImageView);
        getBinding().listLayout.setDrawingCacheQuality(1048576);
        // The drawing cache is enabled and built so that listLayout's current rendering can be
        // read as a bitmap.
        getBinding().listLayout.setDrawingCacheEnabled(true);
        getBinding().listLayout.buildDrawingCache();
        // The cache is copied before caching is disabled, so the preview and both click handlers
        // work on a bitmap that no longer depends on the cache.
        Bitmap createBitmap = Bitmap.createBitmap(getBinding().listLayout.getDrawingCache());
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        getBinding().listLayout.setDrawingCacheEnabled(false);
        // The image and the name views are optional in the layout. The size view and the three
        // click targets must exist, or checkNotNull throws.
        if (imageView != null) {
            imageView.setImageBitmap(createBitmap);
        }
        TextView textView = (TextView) dialog.findViewById(R.id.tvSignatureName);
        if (textView != null) {
            textView.setText(signatureText);
        }
        TextView textView2 = (TextView) dialog.findViewById(R.id.tvSize);
        Intrinsics.checkNotNull(textView2);
        // Shows the raw in-memory size, not a file size. A 1000×400 ARGB_8888 snapshot gives
        // 1000·400·4 = 1,600,000 bytes, shown as about 1.6 MB.
        textView2.setText(Formatter.formatFileSize(this, createBitmap.getByteCount()));
        View findViewById = dialog.findViewById(R.id.cancel_bottomSheet);
        Intrinsics.checkNotNull(findViewById);
        findViewById.setOnClickListener((View.OnClickListener) new BottomSheetDismissListener(dialog, 3));
        View findViewById2 = dialog.findViewById(R.id.shareLayout);
        Intrinsics.checkNotNull(findViewById2);
        // The share and save handlers use the same class with the arguments in a different order.
        // Here (dialog, activity, bitmap) is for share, and (bitmap, activity, dialog) below is
        // for save.
        findViewById2.setOnClickListener(new BottomSheetClickListener(dialog, this, createBitmap));
        View findViewById3 = dialog.findViewById(R.id.saveLayout);
        Intrinsics.checkNotNull(findViewById3);
        findViewById3.setOnClickListener(new BottomSheetClickListener(createBitmap, this, dialog));
        dialog.show();
    }


    /**
     * Rebuilds the title from its plain string, so spans from earlier calls are dropped and only
     * the requested styles end up applied. Each chosen style covers the whole text.
     */
    public final void applyTextStyle(boolean isBold, boolean isItalic, boolean isUnderline) {
        String obj = getBinding().toolbarTitle.getText().toString();
        SpannableString spannableString = new SpannableString(obj);
        if (isUnderline) {
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        } else {
            spannableString.removeSpan(new UnderlineSpan());
        }
        if (isBold) {
            // StyleSpan 1 is bold and 2 is italic.
            spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
        } else {
            spannableString.removeSpan(new StyleSpan(1));
        }
        if (isItalic) {
            spannableString.setSpan(new StyleSpan(2), 0, spannableString.length(), 0);
        } else {
            spannableString.removeSpan(new StyleSpan(2));
        }
        getBinding().toolbarTitle.setText(spannableString);
    }

    /**
     * Lets the static confirmDiscard reach the base onBackPressed, which a static method cannot
     * call through super.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
