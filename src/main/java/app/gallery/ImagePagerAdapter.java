/*
 * Supplies a ViewPager with one card page per ImageItem in the list, and Glide shows each item's
 * thumbnail. instantiateItem inflates and adds the page, then returns the page's root view as its
 * key. isViewFromObject and destroyItem both cast that key to CardView, so the inflated root must
 * be a CardView.
 */
package app.gallery;

import app.binding.PhotoBaseBinding;
import app.binding.PagerImageBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Holds ImageItem entries. The list is kept by reference rather than copied, so the page count
     * follows whatever the owner adds or removes.
     */
    public final ArrayList items;

    public ImagePagerAdapter(Context context, ArrayList list) {
        super();

        this.context = context;
        this.items = list;
    }

    @Override
    public final void destroyItem(ViewGroup pager, int position, Object view) {
        pager.removeView((CardView) view);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE. After notifyDataSetChanged the pager drops and
        // rebuilds every page instead of keeping the existing ones, so edits to the list show up.
        int retVal = -2;
        return retVal;
    }

    @Override
    public final Object instantiateItem(ViewGroup pager, int position) {
        Context ctx = context;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        PhotoBaseBinding binding = new PagerImageBinding(inflater.inflate(2131558733, pager, false));

        RequestManager reqManager = Glide.with(ctx);
        Object item = items.get(position);
        ImageItem img = (ImageItem) item;
        Bitmap bitmap = img.thumbnail;
        Object loaded = reqManager.load(bitmap);
        RequestBuilder request = (RequestBuilder) loaded;
        ImageView photoView = binding.photoView;
        request.into(photoView);

        View root = binding.getRoot();
        pager.addView(root);
        // Run any pending bindings right away (deferred by the binding if they are already
        // executing)
        binding.executePendingBindings();

        return root;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        boolean result = view == (CardView) obj;
        return result;
    }
}
