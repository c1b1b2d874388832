/*
 * A ViewPager2 adapter that makes one fragment per list entry, with the entry's type choosing the
 * fragment. Each fragment gets its data through an arguments Bundle, so the state adapter can
 * recreate it later.
 */
package app.imagepreview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.pdf3.PdfPageFragment;

/**
 * Pager adapter of the preview screens: a PDF path (split results) shows its first page
 * (PdfPageFragment), an image Uri (PDF to images results) shows the image.
 */
public final class TextElementView extends FragmentStateAdapter {
    public final List items;
    public final ViewPager2 viewPager;

    public TextElementView(FragmentActivity activity, List items, ViewPager2 viewPager) {
        super(activity);
        this.items = items;
        this.viewPager = viewPager;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Example: a Uri item becomes an ImagePageFragment holding "image_uri"; a String path
        // becomes a PdfPageFragment holding "pdf_path".
        Object item = items.get(position);
        Bundle args = new Bundle();
        Fragment fragment;
        if (item instanceof Uri) {
            fragment = new ImagePageFragment();
            args.putParcelable("image_uri", (Uri) item);
        } else {
            fragment = new PdfPageFragment();
            // String.valueOf turns any item that is not a Uri into its text, and a null item into
            // "null".
            args.putString("pdf_path", String.valueOf(item));
        }
        // Android recreates fragments with their no-argument constructor and restores only their
        // arguments, so the data must travel here, not in fields.
        fragment.setArguments(args);
        return fragment;
    }

    /** One image of the pager, fitted to the page. */
    public static final class ImagePageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            // The view is built in code with no layout; FIT_CENTER keeps the whole image visible
            // at its own aspect ratio.
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // requireArguments throws if the fragment was created without its Bundle.
            imageView.setImageURI((Uri) requireArguments().getParcelable("image_uri"));
            return imageView;
        }
    }
}
