package cache;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;

/**
 * Result of the gallery's background album load (kind 9): the chosen album becomes the selected
 * one, the grid is redrawn and the screen is enabled again with the progress view hidden.
 */
public final class CacheEvictListener implements Consumer<Object> {
    public final int position;
    /**
     * kind is stored only. accept always runs the gallery step and ignores result.
     */
    public final int kind;
    public final Object target;

    public CacheEvictListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        // Throws ClassCastException if target is not a GalleryActivity.
        GalleryActivity activity = (GalleryActivity) this.target;
        activity.selectedIndex = this.position;
        // A grid with no adapter yet is skipped. The rest still runs, so the screen is re-enabled.
        if (activity.binding.galleryRecycler.getAdapter() != null) {
            activity.binding.galleryRecycler.getAdapter().notifyDataSetChanged();
        }
        GalleryActivity.setEnabledRecursive(activity.binding.contentLayout, true);
        activity.binding.progressView.setVisibility(View.GONE);
    }
}
