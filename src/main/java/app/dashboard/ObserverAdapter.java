/*
 * Reacts to LiveData updates for several unrelated screens through one Observer class. The kind
 * given at construction picks the branch, and target is the object that branch updates, cast to
 * the type it expects. The branches cover the dashboard native ad state map, font lists, image
 * picker folder results, the picker selection, interstitial readiness, attaching a dialog
 * fragment's view, and a paint save request. A kind paired with the wrong target makes the casts
 * throw, so each creator must match them; DashboardFragment, for example, registers kind 0 with
 * itself.
 */
package app.dashboard;

import app.ads.AdState;
import app.ads.ReadyState;
import app.callbacks.SaveCallback;
import app.gallery.ui.MultiItemAdapter;
import app.listeners2.AdContentCallback;
import app.paint.SaveDialog;
import app.paint.SaveRequest;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.nguyenhoanglam.imagepicker.model.CallbackStatus;
import com.nguyenhoanglam.imagepicker.model.Folder;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;
import com.nguyenhoanglam.imagepicker.model.Result;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.FolderFragment;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.FolderPickerAdapter;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;
import com.nguyenhoanglam.imagepicker.widget.ProgressWheel;
import com.ixletra.name_signature.FontsFromServer.models.FontsManager;
import com.ixletra.name_signature.NewDashboardActivity;
import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.activities.LoadAdsActivity;
import com.ixletra.name_signature.imagetopdf.activities.PaintActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ObserverAdapter implements Observer {
    /**
     * Chooses the branch in onChanged: 0 to 6 have their own cases, and every other value reaches
     * the save-request branch.
     */
    public final int kind;
    public final Object target;

    public ObserverAdapter(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;

        switch (this.kind) {
            case 0: {
                // The native ad is read but not displayed here.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    // Only a ReadyState stored under dashboard_ad matches, and entries in any
                    // other state are passed over.
                    if ("dashboard_ad".equals(entry.getKey()) && entry.getValue() instanceof ReadyState) {
                        NativeAd nativeAd = ((ReadyState) entry.getValue()).nativeAd;
                    }
                }
                return;
            }
            case 1: {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    String key = (String) entry.getKey();
                    AdState value = (AdState) entry.getValue();
                    // Map keys are unique, so at most one entry matches and sets the activity's
                    // ad; an update without a ready dashboard_ad entry leaves the stored ad as it
                    // was.
                    if (value instanceof ReadyState && "dashboard_ad".equals(key)) {
                        NativeAd nativeAd = ((ReadyState) value).nativeAd;
                        ((NewDashboardActivity) target).nativeAd = nativeAd;
                    }
                }
                return;
            }
            case 2: {
                FontsManager manager = (FontsManager) obj;
                // A null manager is ignored and the current font list stays.
                if (manager != null) {
                    MultiItemAdapter editTag = ((ScanSignActivity) target).fontAdapter;
                    // The adapter's whole item list is replaced by the fonts in the response and
                    // the list is fully redrawn.
                    editTag.items = manager.response.fonts;
                    editTag.notifyDataSetChanged();
                }
                return;
            }
            case 3: {
                Result result = (Result) obj;
                FolderFragment folderFragment = (FolderFragment) target;
                CallbackStatus status = result.status;
                // Three outcomes follow. Success with images builds folders and shows the list.
                // Success with no images hides the list and shows the empty text. Any other status
                // hides both.
                boolean success = status instanceof CallbackStatus.SUCCESS;
                ArrayList images = result.images;
                if (success && !images.isEmpty()) {
                    // Group the images into folders by bucket id.
                    LinkedHashMap folderMap = new LinkedHashMap<>();
                    for (Image image : (ArrayList<Image>) images) {
                        long bucketId = image.bucketId;
                        Folder folder = (Folder) folderMap.get(bucketId);
                        if (folder == null) {
                            ArrayList folderImages = new ArrayList<>();
                            // The folder name comes from the first image seen in that bucket.
                            String bucketName = image.bucketName;
                            folder = new Folder();
                            folder.bucketId = bucketId;
                            folder.name = bucketName;
                            folder.images = folderImages;
                            folderMap.put(bucketId, folder);
                        }
                        folder.images.add(image);
                    }
                    Collection values = folderMap.values();
                    ArrayList folders = new ArrayList<>(values);
                    FolderPickerAdapter folderAdapter = folderFragment.folderAdapter;
                    ArrayList adapterItems = folderAdapter.folders;
                    // The list is cleared and refilled in place because the adapter reads from
                    // this same list object.
                    adapterItems.clear();
                    adapterItems.addAll(folders);
                    folderAdapter.notifyDataSetChanged();
                    View recyclerView = (RecyclerView) folderFragment.findViewById(2131363179);
                    recyclerView.setVisibility(0);
                } else {
                    View recyclerView = (RecyclerView) folderFragment.findViewById(2131363179);
                    recyclerView.setVisibility(8);
                }
                View emptyText = (TextView) folderFragment.findViewById(2131362364);
                emptyText.setVisibility(success && images.isEmpty() ? 0 : 8);
                View progressWheel = (ProgressWheel) folderFragment.findViewById(2131363136);
                // The progress wheel shows only while the status is the loading kind.
                progressWheel.setVisibility(status instanceof CallbackStatus.FETCHING ? 0 : 8);
                return;
            }
            case 4: {
                int showDone = 1;
                Collection selectedImages = (ArrayList) obj;
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) target;
                ImagePickerToolbar toolbar = (ImagePickerToolbar) imagePickerActivity.F(2131363553);
                ImagePickerConfig config = imagePickerActivity.M;
                // When the done button is always shown it stays visible even with no selection.
                if (!config.isAlwaysShowDoneButton) {
                    if (selectedImages.isEmpty()) {
                        showDone = 0;
                    }
                }
                View doneText = toolbar.doneText;
                // With the option off, for example, an empty selection gives View.GONE and two
                // selected images give View.VISIBLE.
                doneText.setVisibility(showDone == 0 ? 8 : 0);
                return;
            }
            case 5: {
                // The value is unboxed here, so a null update would throw NullPointerException.
                if ((Boolean) obj) {
                    LoadAdsActivity activity = (LoadAdsActivity) target;
                    // The ad is shown only while adShown is false and the activity is not
                    // destroyed.
                    if (!activity.isDestroyed() && !activity.adShown) {
                        Log.e("com.ixletra.name_signature.activities.LoadAdsActivity", "onChanged: Interstitial");
                        // Removes the pending timeoutRunnable from the handler so it does not also
                        // run once the ad takes over.
                        activity.handler.removeCallbacks(activity.timeoutRunnable);
                        InterstitialAd interstitialAd = activity.interstitialAd;
                        if (interstitialAd != null) {
                            // The full-screen callback is set before show so it receives the
                            // events of this showing.
                            interstitialAd.setFullScreenContentCallback(new AdContentCallback(0, activity));
                            activity.interstitialAd.show(activity);
                            return;
                        }
                        Log.e("com.ixletra.name_signature.activities.LoadAdsActivity",
                                "The interstitial ad wasn't ready yet.");
                        // Without a loaded ad, the activity closes itself at once.
                        activity.finish();
                        return;
                    }
                }
                // Reached when the value is false, the activity is destroyed or its ad was already
                // shown; this path only logs.
                Log.e("com.ixletra.name_signature.activities.LoadAdsActivity", "onChanged: finish");
                return;
            }
            case 6: {
                if ((LifecycleOwner) obj != null) {
                    DialogFragment dialogFragment = (DialogFragment) target;
                    // Only a fragment shown as a dialog gets its view moved into the dialog. A
                    // view that already has a parent cannot be added again, hence the exception.
                    if (dialogFragment.getShowsDialog()) {
                        View view = dialogFragment.requireView();
                        if (view.getParent() != null) {
                            throw new IllegalStateException("DialogFragment can not be attached to a container view");
                        }
                        if (dialogFragment.getDialog() != null) {
                            // Level 3 is Log.DEBUG, so this message appears only when fragment
                            // manager debug logging is on.
                            if (FragmentManager.isLoggingEnabled(3)) {
                                Log.d("FragmentManager",
                                        "DialogFragment " + this + " setting the content view on " + dialogFragment.getDialog());
                            }
                            dialogFragment.getDialog().setContentView(view);
                        }
                    }
                }
                return;
            }
            default: {
                SaveRequest request = (SaveRequest) obj;
                // A SaveDialog without a callback ignores the request.
                SaveCallback callback = ((SaveDialog) target).callback;
                if (callback != null) {
                    boolean accepted = request.accepted;
                    PaintActivity paintActivity = (PaintActivity) callback.owner;
                    // An accepted request hands rendering to the photo editor with default save
                    // settings, and a declined one only hides the paint screen's progress view.
                    if (accepted) {
                        Object paintEditor = paintActivity.editor;
                        PhotoEditor editor = (PhotoEditor) paintEditor;
                        SaveSettings saveSettings = new SaveSettings.Builder().build();
                        // The editor renders the picture on the main scope and hands it to the
                        // callback.
                        editor.saveAsBitmap(saveSettings, callback);
                    } else {
                        paintActivity.binding.progressView.setVisibility(8);
                    }
                }
                return;
            }
        }
    }
}
