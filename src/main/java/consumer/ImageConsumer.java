/*
 * Runs when the album list arrives: the albums replace the activity's list, and three recyclers
 * get their layout and adapters. The picked-images adapter shares the activity's selectedImages
 * list and reports to the activity. The content is then enabled, the progress view hidden and the
 * count refreshed.
 */
package consumer;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;

import app.adapter.MergeAdapter;
import app.dashboard.MultiViewAdapter;
import app.ui.GallerySelectAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * The gallery's albums have loaded: they fill the album list of the add-album panel, the image grid
 * and the picked-images strip get their adapters, and the screen is enabled again.
 */
public final class ImageConsumer implements Consumer<Object> {
    public final GalleryActivity activity;

    public ImageConsumer(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object albums) {
        activity.unusedList.clear();
        // The list is cleared first so a second load does not repeat albums; a result that is not
        // an ArrayList fails the cast.
        activity.unusedList.addAll((ArrayList) albums);
        // Both grids use three columns.
        activity.binding.albumImagesRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.binding.albumImagesRecycler.setAdapter(new MultiViewAdapter(13, activity, activity));
        activity.binding.galleryRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.binding.galleryRecycler.setAdapter(new GallerySelectAdapter(activity));
        MergeAdapter adapter = new MergeAdapter(3);
        // The adapter gets the activity's own selection list, not a copy, so changes on either
        // side show in both.
        adapter.items = activity.selectedImages;
        adapter.selected = activity;
        activity.adapter = adapter;
        activity.binding.albumRecycler.setAdapter(adapter);
        // Enabling the content after loading lets input reach the content again; the progress view
        // goes away on the next line.
        GalleryActivity.setEnabledRecursive(activity.binding.contentLayout, true);
        activity.binding.progressView.setVisibility(View.GONE);
        activity.updateSelectionCount();
    }
}
