/*
 * Supplies the pages of a ViewPager as fragments, one per entry of titles. startUpdate first
 * requires the pager to have an id. instantiateItem and destroyItem then queue attach, add and
 * detach operations on the shared currentTransaction, opening it when it is null, and finishUpdate
 * commits it at once and clears it. Fragments are tagged by container id and position, so a
 * detached page is found and reattached rather than created again. setPrimaryItem keeps
 * primaryItem as the one fragment with menu visibility and user-visible hint turned on.
 */
package app.pdf2;

import app.dialog.ConvertedDocsFragment;
import app.dialog.SignatureListFragment;
import app.dialog.PdfListFragment;
import app.dialog.SignatureDocumentFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.ixletra.name_signature.Gallery.Fragments.TextFileFragment;


/**
 * Builds one fragment per title and batches adds, attaches and detaches into a single
 * FragmentTransaction, which finishUpdate then executes.
 */
public final class HomePagerAdapter extends PagerAdapter {
    /**
     * Static, so every constructor call replaces it for all instances; getCount, getPageTitle and
     * the default page case read it. After construction it holds ten titles, so the pager has ten
     * pages.
     */
    public static String[] titles = new String[9];
    public final FragmentManager fragmentManager;
    /**
     * Opened lazily by instantiateItem or destroyItem and shared across one update pass until
     * finishUpdate commits it and sets it back to null.
     */
    public FragmentTransaction currentTransaction = null;
    public Fragment primaryItem = null;
    /**
     * True only while finishUpdate is committing, so a nested finishUpdate during that commit
     * skips committing.
     */
    public boolean isFinishing;

    public HomePagerAdapter(Context context, FragmentManager fm) {
        this.fragmentManager = fm;

        titles = new String[]{
                context.getString(2131952446),
                context.getString(2131952244),
                context.getString(2131952519),
                "Converted Document",
                context.getString(2131951863),
                context.getString(2131951708),
                context.getString(2131951989),
                context.getString(2131951648),
                context.getString(2131952269),
                context.getString(2131952244)
        };
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // isAdded is checked first because getParentFragmentManager throws for a fragment that has
        // no manager.
        FragmentManager fm = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (fm != null && fm != fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Detach rather than remove keeps the fragment and its tag in the manager, so
        // instantiateItem can reattach it later.
        currentTransaction.detach(fragment);

        // Dropping the reference lets the next setPrimaryItem call turn a fragment on afresh.
        if (fragment.equals(primaryItem)) {
            primaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            if (!isFinishing) {
                // commitNow runs the queued operations before returning, so fragments reach the
                // manager's state before the pager continues.
                try {
                    isFinishing = true;
                    // A transaction that is being added to the back stack cannot be committed
                    // here: commitNowAllowingStateLoss throws "This transaction is already being
                    // added to the back stack" for it.
                    currentTransaction.commitNowAllowingStateLoss();
                } finally {
                    isFinishing = false;
                }
            }
            // Cleared even when the commit was skipped, so the next pass opens a new transaction.
            currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Throws ArrayIndexOutOfBoundsException for a position outside titles.
        return titles[position];
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // The item id is just the position, so each position maps to one fixed tag.
        long itemId = position;

        // Do we already have this fragment?
        String tag = "android:switcher:" + container.getId() + ":" + itemId;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment != null) {
            // Reattaching a detached fragment restores its view without a new instance or new
            // arguments.
            currentTransaction.attach(fragment);
        } else {
            switch (position) {
                case 0:
                    fragment = new SignatureListFragment();
                    break;

                case 1:
                    fragment = new PdfListFragment();
                    break;
                case 2: {
                    fragment = new TextFileFragment();
                    Bundle args = new Bundle();
                    args.putInt("column-count", 1);
                    fragment.setArguments(args);
                    break;
                }
                 case 3: {
                    fragment = new ConvertedDocsFragment();
                    break;
                }
                // Every position from 4 on gets a SignatureDocumentFragment; for example, position
                // 5 gets param1 "5" and param2 titles[5].
                default: {
                    String pageNumber = String.valueOf(position);
                    String scrollPos = titles[position];

                    fragment = new SignatureDocumentFragment();
                    Bundle args = new Bundle();
                    args.putString("param1", pageNumber);
                    args.putString("param2", scrollPos);
                    fragment.setArguments(args);
                    break;
                }
            }

            // This tag is built the same way as tag above, and both must match for a later lookup
            // to find this fragment.
            currentTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }

        // New or reattached pages start hidden; only setPrimaryItem turns them on.
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Compares by identity with the fragment's current view, which is null until the fragment
        // has created it.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        // No adapter state is saved; fragments kept by the FragmentManager are found again by tag.
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Passing the same fragment again does nothing, so repeated calls make no updates.
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            primaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID; the fragment tags and add both need the container id.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
