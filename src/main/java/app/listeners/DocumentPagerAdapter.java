/*
 * Backs a ViewPager over one BaseDocument. The page count comes from the document, and each
 * position gets a PageFragment that holds the document and a page index and builds a PageViewer
 * into a plain FrameLayout. getItem fills in fresh fragments before their views exist.
 * instantiateItem handles fragments that the state adapter restores with empty fields: it fills
 * them in and adds the viewer to the view they already have.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixletra.name_signature.signdocument.dataStorage.BaseDocument;

/**
 * One pager page per document page; each shows the page in a PageViewer.
 */
public final class DocumentPagerAdapter extends FragmentStatePagerAdapter {
    public final BaseDocument document;

    public DocumentPagerAdapter(FragmentManager fragmentManager, BaseDocument document) {
        // With this behavior only the fragment of the page on screen is resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.document = document;
    }

    @Override
    public Fragment getItem(int position) {
        PageFragment fragment = new PageFragment();
        fragment.document = this.document;
        fragment.pageIndex = position;
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageFragment fragment = (PageFragment) super.instantiateItem(container, position);
        // The fields are not saved as arguments, so a fragment restored from saved state has a
        // null document; fragments from getItem already have one and are left alone.
        if (fragment.document == null) {
            fragment.document = this.document;
            fragment.pageIndex = position;
            fragment.showPage();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return this.document.getPageCount();
    }

    /** Holds the PageViewer of one page as the first child of its frame. */
    public static final class PageFragment extends Fragment {
        public BaseDocument document;
        public int pageIndex;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            if (this.document != null) {
                frame.addView(new PageViewer(requireActivity(), this.document.getPage(this.pageIndex), null));
            }
            return frame;
        }

        private void showPage() {
            View view = getView();
            // The child-count check keeps a second PageViewer out of a frame that onCreateView has
            // already filled; with no view yet, onCreateView adds the viewer later.
            if (this.document != null && view instanceof FrameLayout && ((FrameLayout) view).getChildCount() == 0) {
                ((FrameLayout) view).addView(new PageViewer(requireActivity(), this.document.getPage(this.pageIndex), null));
            }
        }
    }
}
