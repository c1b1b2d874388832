/*
 * Supplies ViewPager pages that each show one image in a zoomable PhotoView loaded through Glide.
 * The adapter runs in one of two kinds, fixed by the constructor used: page thumbnails of an
 * edited document, or group records. The kind decides only how an element's image path is read.
 * Each page view doubles as its own key object, so instantiateItem, isViewFromObject and
 * destroyItem must agree on returning, comparing and removing that same view.
 */
package app.gallery.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.SavedEditDocument_Activity;

import app.model.GroupRecord;
import app.model.PageImage;

import java.util.ArrayList;

public final class DocumentPagerAdapter extends PagerAdapter {
    public final LayoutInflater inflater;
    /**
     * Raw list whose element type follows kind: PageImage when kind is 0, GroupRecord when kind is
     * 1. The instantiateItem casts rely on this.
     */
    public final ArrayList documents;
    public final Activity activity;
    // 0: pages of an edited document, 1: group records
    public final int kind;


    /**
     * Group-record mode (kind 1); each page shows the record's groupDocImg.
     */
    public DocumentPagerAdapter(Activity activity, ArrayList<GroupRecord> groupRecordsList) {
        super();
        this.kind = 1;
        this.activity =activity;
        this.documents = groupRecordsList;

        // The inflater comes from the activity, so pages inflate with the activity's theme.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Edited-document mode (kind 0); each page shows the PageImage thumbnail.
     */
    public DocumentPagerAdapter(SavedEditDocument_Activity savedEditDocument_activity, ArrayList<PageImage> tempDocList) {
        super();
        this.kind = 0;
        activity = savedEditDocument_activity;
        this.documents = tempDocList;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Both kinds return the list size, so the page count follows the list directly.
        switch (this.kind) {
            case 0:
                return documents.size();
        }
        return documents.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        switch (this.kind) {
            case 0:
                // The key returned by instantiateItem is the inflated view itself, so identity
                // comparison is enough.
                return view == object;
        }
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (this.kind) {
            case 0: {
                // The loading_ic placeholder is shown until Glide finishes loading the thumbnail
                // into the page's PhotoView.
                View view = inflater.inflate(R.layout.mypager, container, false);
                ((RequestBuilder) Glide.with(((SavedEditDocument_Activity) activity).getApplicationContext())
                        .load(((PageImage) documents.get(position)).thumbnail)
                        .placeholder(R.drawable.loading_ic))
                        .into((PhotoView) view.findViewById(R.id.imageid));
                // The page must be added to the container here, because PagerAdapter expects
                // instantiateItem to attach the view it returns.
                container.addView(view);
                return view;
            }
        }
        // Group-record pages load the record's groupDocImg, using the activity's application
        // context.
        View view = inflater.inflate(R.layout.mypager, container, false);
        ((RequestBuilder) Glide.with(activity.getApplicationContext())
                .load(((GroupRecord) documents.get(position)).groupDocImg)
                .placeholder(R.drawable.loading_ic))
                .into((PhotoView) view.findViewById(R.id.imageid));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        switch (this.kind) {
            case 0:
                // The cast requires the root of mypager to be a RelativeLayout; any other root
                // type throws ClassCastException when a page is destroyed.
                container.removeView((RelativeLayout) object);
                return;
        }
        container.removeView((RelativeLayout) object);
    }
}
