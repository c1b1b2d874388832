/*
 * Builds the gallery screen by looking up views from an inflated layout. It then sets up a tab
 * strip that drives a pager of child fragments, a two-column grid list, a banner ad and a
 * clickable animation. onCreateView must succeed before onViewCreated, which reads the views
 * through the binding built there, and onDestroyView clears that binding. A pdfGallery flag is
 * saved with the instance state and restored when the view is recreated.
 */
package app.dashboard;

import app.compat.ClickHandler;
import app.messaging.ComponentContainer;
import app.pdf2.HomePagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.i2hammad.admanagekit.admob.BannerAdView;

/** Gallery Fragment View Pager View*/
public class GalleryFragment extends Fragment {
  public ComponentContainer binding ;
  public boolean pdfGallery;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with attachToRoot false because the fragment manager attaches the returned view
    // itself.
    View root = inflater.inflate(2131558576, container, false);
    // id always holds the resource of the view being looked up, so when a lookup returns null the
    // error below names exactly that view.
    int id = 2131361959;
    LottieAnimationView lottieAnimationView = (LottieAnimationView)root.findViewById(2131361959);
    if (lottieAnimationView != null) {
      id = 2131362001;
      BannerAdView bannerAdView = (BannerAdView)root.findViewById(2131362001);
      if (bannerAdView != null) {
        id = 2131363186;
        RecyclerView recyclerView = (RecyclerView)root.findViewById(2131363186);
        if (recyclerView != null) {
          // The layout root must be a RelativeLayout; it becomes the returned view.
          RelativeLayout relativeLayout = (RelativeLayout)root;

          id = 2131363440;
          TabLayout tabLayout = (TabLayout)root.findViewById(2131363440);
          if (tabLayout != null) {
            id = 2131363442;
            RelativeLayout relativeLayout2 = (RelativeLayout)root.findViewById(2131363442);
            if (relativeLayout2 != null) {
              id = 2131363521;
              TextView textView = (TextView)root.findViewById(2131363521);
              if (textView != null) {
                id = 2131363557;
                RelativeLayout relativeLayout3 = (RelativeLayout)root.findViewById(2131363557);
                if (relativeLayout3 != null) {
                  id = 2131363693;
                  ViewPager viewPager = (ViewPager)root.findViewById(2131363693);
                  if (viewPager != null) {
                    // The container receives the animation, banner, grid list, tabs and pager in
                    // that order, and onViewCreated reads them back as first to fifth with
                    // matching casts.
                    this.binding = new ComponentContainer(relativeLayout, lottieAnimationView, bannerAdView, recyclerView, tabLayout, viewPager);
                    return (View)relativeLayout;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a required view is missing; getResourceName turns the id into a readable
    // name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The pager gets its pages from the child fragment manager, so those pages belong to this
    // fragment, and the tabs take their titles from the pager.
    super.onViewCreated(view, savedInstanceState);
    ((ViewPager)binding.fifth)
            .setAdapter(new HomePagerAdapter(requireContext(), getChildFragmentManager()));
    ((TabLayout)binding.fourth).setupWithViewPager((ViewPager)binding.fifth);

    ((RecyclerView)binding.third)
            .setLayoutManager(
                    new GridLayoutManager(
                            requireContext(), 2));
    ((BannerAdView)binding.second).loadBanner(requireActivity(), "ca-app-pub-0000000000000000/0000000000");
    ((LottieAnimationView)binding.first).setOnClickListener(new ClickHandler(4, this));
    // Without saved state the flag keeps its default of false; otherwise it takes the value that
    // onSaveInstanceState wrote under the same key.
    if (savedInstanceState != null) {
      pdfGallery = savedInstanceState.getBoolean("isPDFGallery");
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putBoolean("isPDFGallery", pdfGallery);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding lets the destroyed views be collected, and no view access may follow
    // until onCreateView runs again.
    this.binding = null;
  }
}
