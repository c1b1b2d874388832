/*
 * Routes click events from many screens through one listener, picking the action by the kind given
 * to the constructor and casting the stored target to the type that action needs. Actions fall
 * into a few groups: dismissing dialogs, opening another activity with a path or setting carried
 * in the Intent, toggling text field state, and driving gallery and paint selection lists. A few
 * branches branch further on a remote config flag or on the pager position before showing an ad or
 * moving on. Since the target is untyped, a kind paired with the wrong object throws
 * ClassCastException on the first click.
 */
package app.compat;

import app.ads.AdManager;
import app.dashboard.GalleryFragment;
import app.gallery.ColorViewHolder;
import app.gallery.ToolAdapter;
import app.helper.BitmapCompressor;
import app.listeners2.PdfTask;
import app.listeners2.RotatePdfTask;
import app.listeners3.CropFilterCallable;
import app.pdf2.PdfListAdapter;
import app.pdf2.SignatureFileAdapter;
import app.scan.listeners.AdLoadedCallback;
import app.scan.listeners.SharedBitmapHolder;
import app.ui.GalleryItemHolder;
import app.ui.GallerySelectHolder;
import doc2pdf.handlers.NavigationTask;
import androidx.preference.PreferenceManager;
import cache.CacheEvictListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dialogs.ConfirmDialog;
import signature.FileSignatureDialog;
import kotlin.jvm.internal.Intrinsics;
import dialogs.SeekBarDialogFragment;
import dialogs.StampDialogFragment;
import dialogs.WatermarkPositionDialogFragment;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import helpers.AdHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.GalleryImage2;
import models.PaintItem;
import prefs.PreferenceHelper;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixletra.name_signature.SplashActivity;
import com.ixletra.name_signature.ViewActivity;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.RotatePDFPagesActivity;
import com.ixletra.name_signature.activities.SettingsActivity;
import com.ixletra.name_signature.activities.guide.GuideActivity;
import com.ixletra.name_signature.activities.language.LanguageFirstOpenActivity;
import com.ixletra.name_signature.activities.splitpdf.views.PageRangeView;
import com.ixletra.name_signature.doc2pdf.Doc2PdfActivity;
import com.ixletra.name_signature.doc2pdf.Excel2PdfActivity;
import com.ixletra.name_signature.doc2pdf.SignDoc2PdfActivity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;
import com.ixletra.name_signature.imagetopdf.activities.PaintActivity;
import com.ixletra.name_signature.navigation.DashboardActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value not listed falls through to the paint tool
     * branch.
     */
    public final int kind;
    /**
     * The object the click acts on; its real type depends on kind and is only checked by the
     * casts.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AdHelper adHelper = AdManager.throttle;
        Object target = this.target;
        switch (this.kind) {
            // Clears the field's text in place rather than replacing it, then refreshes the icon
            // so it matches the now empty field. Without an attached field the click does nothing.
            case 0:
                ClearTextController clearTextController = (ClearTextController) target;
                EditText editText = clearTextController.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextController.refreshIconState();
                    return;
                }
                return;
            // The listener decides itself what the click changes.
            case 1:
                ((SettingToggleListener) target).handleClick();
                return;
            case 2:
                // Toggles between hidden and plain text: when the field currently masks its text,
                // the mask is removed, otherwise it is put back.
                PasswordToggleController passwordToggleController = (PasswordToggleController) target;
                TextView textView = passwordToggleController.passwordField;
                if (textView != null) {
                    // The cursor position is read before the swap and restored afterwards, so
                    // toggling keeps the cursor where the user left it; a negative value means
                    // there was no selection and nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleController.passwordField;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleController.passwordField.setTransformationMethod(null);
                    } else {
                        passwordToggleController.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleController.passwordField.setSelection(selectionEnd);
                    }
                    // The icon is refreshed last so it shows the state just applied.
                    passwordToggleController.refreshIconState();
                    return;
                }
                return;
            case 3:
                int dashboardDefault = DashboardActivity.STABLE;
                // Opens settings on top of the dashboard without finishing it, so back returns to
                // the dashboard.
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                dashboardActivity.startActivity(new Intent(dashboardActivity, SettingsActivity.class));
                return;
            // Treats the click like the system back button on the hosting activity.
            case 4:
                ((GalleryFragment) target).requireActivity().onBackPressed();
                return;
            case 5:
                int splashState = SplashActivity.INITIAL_STATE;
                // A remote config boolean decides the path: when enabled, an ad is shown and the
                // callback continues once it is done; when disabled, the splash screen moves on at
                // once.
                SplashActivity splashActivity = (SplashActivity) target;
                if (FirebaseRemoteConfig.getInstance().getBoolean("enable_start_app_ads")) {
                    adHelper.getAdManager().showAd(splashActivity, new AdLoadedCallback(splashActivity, 0));
                    return;
                } else {
                    splashActivity.navigateNext();
                    return;
                }
            case 6:
                // Cases 6, 7, 8, 11, 12 and 13 only dismiss the dialog they were built with.
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                confirmDialog.dismiss();
                return;
            case 7:
                // The bitmap-signature dialog is the saved-signatures list.
                ConfirmDialog bitmapSignatureDialog = (ConfirmDialog) target;
                bitmapSignatureDialog.dismiss();
                return;
            case 8:
                FileSignatureDialog fileSignatureDialog = (FileSignatureDialog) target;
                fileSignatureDialog.dismiss();
                return;
            case 9:
                // The clicked view must carry the file path as a String tag; it is passed to the
                // viewer under the key "Path". Any other tag type throws ClassCastException.
                SignatureFileAdapter signatureFileAdapter = (SignatureFileAdapter) target;
                signatureFileAdapter.getClass();
                String path = (String) view.getTag();
                Activity activity = signatureFileAdapter.activity;
                Intent putExtra = new Intent(activity, (Class<?>) ViewActivity.class).putExtra("Path", path);
                Bitmap bitmap = SharedBitmapHolder.bitmap;
                activity.startActivity(putExtra);
                return;
            case 10:
                PdfListAdapter pdfListAdapter = (PdfListAdapter) target;
                pdfListAdapter.getClass();
                // The same tag scheme as the signature list, but the viewer reads the path under
                // the key "pdf_path" and is started from the adapter's context.
                String pdfPath = (String) view.getTag();
                Context context = pdfListAdapter.context;
                context.startActivity(new Intent(context, (Class<?>) ViewPdfActivity.class).putExtra("pdf_path", pdfPath));
                return;
            case 11:
                SeekBarDialogFragment seekBarDialogFragment = (SeekBarDialogFragment) target;
                seekBarDialogFragment.dismiss();
                return;
            case 12:
                StampDialogFragment stampDialogFragment = (StampDialogFragment) target;
                stampDialogFragment.dismiss();
                return;
            case 13:
                WatermarkPositionDialogFragment watermarkPositionDialogFragment = (WatermarkPositionDialogFragment) target;
                watermarkPositionDialogFragment.dismiss();
                return;
            case 14:
                int watermarkFlags = WatermarkActivity.DEFAULT_FLAGS;
                // Empties the frame of its child views and then hides it with GONE, so it takes no
                // space in the layout.
                FrameLayout frameLayout = (FrameLayout) target;
                frameLayout.removeAllViews();
                frameLayout.setVisibility(8);
                return;
            case 15:
                // Closes the progress dialog and cancels the task, then shows the content layout
                // again so the screen is usable after the work stops.
                PdfTask pdfTask = (PdfTask) target;
                pdfTask.progressDialog.dismiss();
                pdfTask.cancel(true);
                ((LinearLayout) pdfTask.activity.binding.contentLayout).setVisibility(0);
                return;
            case 16:
                // Behaves like the back button on the rotate screen.
                int rotateDefault = RotatePDFPagesActivity.DEFAULT_VALUE;
                ((RotatePDFPagesActivity) target).onBackPressed();
                return;
            case 17:
                // Dismisses the progress dialog, marks the activity as processing, cancels its
                // options controller and finishes the activity; the flag is set before the cancel
                // so it is already true while the cancel runs.
                RotatePdfTask rotatePdfTask = (RotatePdfTask) target;
                rotatePdfTask.progressDialog.dismiss();
                RotatePDFPagesActivity rotatePDFPagesActivity = rotatePdfTask.activity;
                rotatePDFPagesActivity.isProcessing = true;
                rotatePDFPagesActivity.optionsController.cancel(true);
                rotatePDFPagesActivity.finish();
                return;
            case 18:
                int guideDefault = GuideActivity.DEFAULT_CODE;
                // Advances the pager one page while pages remain. With four slides, page 2 moves
                // to 3, but page 3 gives 4, which is not below 4, so an ad is shown and the
                // navigation task continues to the next screen.
                GuideActivity guideActivity = (GuideActivity) target;
                int currentItem = ((ViewPager) guideActivity.getBinding().fifthView).getCurrentItem() + 1;
                if (currentItem < guideActivity.slideIds.length) {
                    ((ViewPager) guideActivity.getBinding().fifthView).setCurrentItem(currentItem);
                    return;
                } else {
                    adHelper.getAdManager().showAd(guideActivity, new NavigationTask(guideActivity, 1));
                    return;
                }
            case 19:
                // The date picker's header toggle reads its date selector first, which fails here;
                // getSelection is the public read through that selector.
                ((com.google.android.material.datepicker.MaterialDatePicker) target).getSelection();
                throw null;
            case 20:
                int languageIndex = LanguageFirstOpenActivity.DEFAULT_INDEX;
                // Saves the default language code to the default preferences, applies it, clears
                // the first-open flag in the named preference file and starts the guide. Finishing
                // afterwards keeps back from returning to language choice. The code is read back
                // from preferences before being applied, so what is applied is what was stored.
                LanguageFirstOpenActivity languageFirstOpenActivity = (LanguageFirstOpenActivity) target;
                String languageCode = languageFirstOpenActivity.defaultLanguageCode;
                PreferenceManager.getDefaultSharedPreferences(languageFirstOpenActivity).edit().putString("language_code", languageCode).apply();
                BitmapCompressor.applyLanguage(languageFirstOpenActivity, PreferenceManager.getDefaultSharedPreferences(languageFirstOpenActivity).getString("language_code", ""));
                languageFirstOpenActivity.getSharedPreferences(PreferenceHelper.getPreferencesName(languageFirstOpenActivity), 0).edit().putBoolean("is_first_open_app", false).apply();
                Intent intent = new Intent(languageFirstOpenActivity, (Class<?>) GuideActivity.class);
                languageFirstOpenActivity.startActivity(intent);
                languageFirstOpenActivity.finish();
                return;
            case 21:
                int noRangeValue = PageRangeView.$stable;
                // Adds a new range sized from the view's total page count.
                PageRangeView pageRangeView = (PageRangeView) target;
                pageRangeView.addRange(pageRangeView.totalPages);
                return;
            case 22:
                int docZero = Doc2PdfActivity.zeroValue;
                // Cases 22 to 24 reload the document from the chosen Uri. A null Uri means none
                // was chosen yet and raises Kotlin's uninitialized property error named "_uri"
                // instead of loading.
                Doc2PdfActivity doc2PdfActivity = (Doc2PdfActivity) target;
                Uri uri = doc2PdfActivity.selectedUri;
                if (uri != null) {
                    doc2PdfActivity.loadDocument(uri);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_uri");
                    throw null;
                }
            case 23:
                int excelZero = Excel2PdfActivity.zeroValue;
                Excel2PdfActivity excel2PdfActivity = (Excel2PdfActivity) target;
                Uri excelUri = excel2PdfActivity.selectedUri;
                if (excelUri != null) {
                    excel2PdfActivity.loadDocument(excelUri);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_uri");
                    throw null;
                }
            case 24:
                int signDocZero = SignDoc2PdfActivity.zeroValue;
                SignDoc2PdfActivity signDoc2PdfActivity = (SignDoc2PdfActivity) target;
                Uri signDocUri = signDoc2PdfActivity.selectedUri;
                if (signDocUri != null) {
                    signDoc2PdfActivity.loadDocument(signDocUri);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_uri");
                    throw null;
                }
            case 25:
                int[] flashIconIds = Scanner_Activity.flashIconIds;
                ((Dialog) target).dismiss();
                return;
            case 26:
                // Moves every item from allItems into galleryItems, clears allItems, refreshes the
                // list, disables the content and shows progress before the work starts, so no
                // further clicks reach the list while it runs.
                GalleryItemHolder galleryItemHolder = (GalleryItemHolder) target;
                int position = galleryItemHolder.getPosition();
                GalleryActivity galleryActivity = galleryItemHolder.activity;
                galleryActivity.galleryItems.addAll(galleryActivity.allItems);
                galleryActivity.allItems.clear();
                if (galleryActivity.binding.galleryRecycler.getAdapter() != null) {
                    galleryActivity.binding.galleryRecycler.getAdapter().notifyDataSetChanged();
                }
                GalleryActivity.setEnabledRecursive(galleryActivity.binding.contentLayout, false);
                galleryActivity.binding.progressView.setVisibility(0);
                // The crop and filter work for the clicked position runs on the IO scheduler, and
                // its result is delivered on the activity's main executor, where the success
                // listener handles the position.
                CropFilterCallable cropFilterCallable = new CropFilterCallable(galleryActivity, position, 2);
                Single request = Single.fromCallable(cropFilterCallable).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(galleryActivity)));
                CacheEvictListener cacheEvictListener = new CacheEvictListener(position, 9, galleryActivity);
                // On failure the stack trace is printed and the content is enabled again with the
                // progress view hidden, so the screen does not stay locked.
                ConsumerSingleObserver imageDisposable = new ConsumerSingleObserver(cacheEvictListener, throwable -> {
                    ((Throwable) throwable).printStackTrace();
                    GalleryActivity.setEnabledRecursive(galleryActivity.binding.contentLayout, true);
                    galleryActivity.binding.progressView.setVisibility(8);
                });
                request.subscribe(imageDisposable);
                // The observer is added to the activity's disposables so the request can be
                // disposed along with them.
                galleryActivity.disposables.add(imageDisposable);
                return;
            case 27:
                // Toggles the clicked item: a selected item is removed from selectedImages and
                // unmarked, an unselected one is added and marked, so the flag and the list stay
                // in step.
                GallerySelectHolder gallerySelectHolder = (GallerySelectHolder) target;
                GalleryActivity galleryActivity2 = gallerySelectHolder.activity;
                try {
                    if (((GalleryImage2) galleryActivity2.allItems.get(gallerySelectHolder.getPosition())).selected) {
                        galleryActivity2.selectedImages.remove(galleryActivity2.allItems.get(gallerySelectHolder.getPosition()));
                        ((GalleryImage2) galleryActivity2.allItems.get(gallerySelectHolder.getPosition())).selected = false;
                    } else {
                        galleryActivity2.selectedImages.add((GalleryImage2) galleryActivity2.allItems.get(gallerySelectHolder.getPosition()));
                        ((GalleryImage2) galleryActivity2.allItems.get(gallerySelectHolder.getPosition())).selected = true;
                    }
                    // Both the activity's adapter and the recycler's current adapter are
                    // refreshed, and the selection count is updated between them.
                    galleryActivity2.adapter.notifyDataSetChanged();
                    galleryActivity2.updateSelectionCount();
                    if (galleryActivity2.binding.galleryRecycler.getAdapter() != null) {
                        galleryActivity2.binding.galleryRecycler.getAdapter().notifyDataSetChanged();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Moves the highlight from the old tool to the clicked one. With selection at 2
                // and row 5 clicked: row 2 is notified, selectedPosition becomes 5, the activity
                // is told about 5, then row 5 is notified, so both rows rebind. The getClass calls
                // throw NullPointerException if the item at that position is null.
                ColorViewHolder colorViewHolder = (ColorViewHolder) target;
                ToolAdapter toolAdapter = colorViewHolder.adapter;
                ((PaintItem) toolAdapter.items.get(toolAdapter.selectedPosition)).getClass();
                toolAdapter.notifyItemChanged(toolAdapter.selectedPosition);
                toolAdapter.selectedPosition = colorViewHolder.getPosition();
                ((PaintItem) toolAdapter.items.get(colorViewHolder.getPosition())).getClass();
                ((PaintActivity) toolAdapter.context).onItemSelected(colorViewHolder.getPosition());
                toolAdapter.notifyItemChanged(toolAdapter.selectedPosition);
                return;
        }
    }
}
