/*
 * Runs an onboarding pager of four slide layouts, with a row of dot indicators and ad slots.
 * onCreate binds the layout, styles the system bars, attaches GuidePagerAdapter and a page
 * listener to the ViewPager, and draws the dots for page 0. It starts loading the "slider_ad"
 * native ad unless the cache already holds it in ReadyState. updateIndicator rebuilds the dots for
 * a given page, getBinding guards every access to the binding set in onCreate, and onDestroy
 * releases the "slider_ad" entry.
 */
package com.ixletra.name_signature.activities.guide;

import app.messaging.DocumentCardBinding;

import app.listeners.PageChangeListener;

import app.scan.listeners.LiveDataObserver;

import kotlin.jvm.internal.Intrinsics;

import app.edge.EdgeToEdgeHelper;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.listeners2.ConfigHandler;

import app.compat.ClickHandler;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.AdState;
import app.ads.AdWrapper;
import app.ads.ReadyState;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.pager.GuidePagerAdapter;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.ixletra.name_signature.R;

import app.listeners2.BaseActivity;

public final class GuideActivity extends BaseActivity {
  
  public DocumentCardBinding binding;
  public GuidePagerAdapter viewPagerAdapter;
  /**
   * The array length sets how many indicator dots updateIndicator draws; four slide layouts give
   * four dots.
   */
  public final int[] slideIds = {R.layout.fragment_guide_slide1, R.layout.fragment_guide_slide2, R.layout.fragment_guide_slide3, R.layout.fragment_guide_slide4};
  public static final int DEFAULT_CODE = 0;
  
  /**
   * Created along with the other field initializers, so it already exists when onCreate adds it to
   * the ViewPager.
   */
  public final PageChangeListener pageChangeListener =
          new PageChangeListener(3, this);
  
  /**
   * Clears the indicator row and adds one dot TextView per slide, each in the inactive color for
   * the current page, then recolors the current dot with the active color for that page. Both
   * color arrays are indexed by page, so currentPagePosition must lie in 0..slideIds.length-1 and
   * each array needs an entry at that index. For page 2, all four dots take colorsInactive[2] and
   * then the third takes colorsActive[2].
   */
  public final void updateIndicator(int currentPagePosition) {
    TextView[] dots = new TextView[slideIds.length];
    
    int[] colorsActive = getResources().getIntArray(R.array.array_slider_indicator_dot_active);
    int[] colorsInactive = getResources().getIntArray(R.array.array_slider_indicator_dot_inactive);
    
    ((LinearLayout) getBinding().thirdView).removeAllViews();
    for (int i = 0; i < dots.length; i++) {
      dots[i] = new TextView(this);
      dots[i].setText(getString(R.string.dot));
      dots[i].setTextSize(30);
      dots[i].setLetterSpacing(0.1f);
      dots[i].setTextColor(colorsInactive[currentPagePosition]);
      ((LinearLayout) getBinding().thirdView).addView(dots[i]);
    }
    if (dots[currentPagePosition] != null) {
      dots[currentPagePosition].setTextColor(colorsActive[currentPagePosition]);
    }
  }
  
  /**
   * Returns the binding, or throws UninitializedPropertyAccessException if onCreate has not set it
   * yet, so a call made before the layout is bound fails at once instead of yielding null.
   */
  public final DocumentCardBinding getBinding() {
    DocumentCardBinding documentCardBinding = binding;
    if (documentCardBinding != null) {
      return documentCardBinding;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    return null;
  }
  
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    EdgeToEdgeHelper.enable(this);
    super.onCreate(savedInstanceState);
    // Each required child is looked up in turn, and missingId is updated before each check so the
    // throw below names the first one that is absent. Three of the checked views are only required
    // to exist and are not kept in the binding.
    View view = getLayoutInflater().inflate(2131558444, null, false);
    // Tracks the id of the required child view currently being looked up
    int missingId = 2131362073;
    Button button = (Button) view.findViewById(2131362073);
    if (button != null) {
      missingId = 2131362080;
      if (view.findViewById(2131362080) != null) {
        missingId = 2131362178;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131362178);
        if (frameLayout != null) {
          missingId = 2131362302;
          if (view.findViewById(2131362302) != null) {
            missingId = 2131362742;
            LinearLayout indicatorLayout = (LinearLayout) view.findViewById(2131362742);
            if (indicatorLayout != null) {
              missingId = 2131362974;
              NativeBannerMedium nativeBanner = (NativeBannerMedium) view.findViewById(2131362974);
              if (nativeBanner != null) {
                missingId = 2131363561;
                if (view.findViewById(2131363561) != null) {
                  missingId = 2131363693;
                  ViewPager viewPager = (ViewPager) view.findViewById(2131363693);
                  if (viewPager != null) {
                    // Later casts assume firstView is the Button, thirdView the indicator row and
                    // fifthView the ViewPager.
                    binding = new DocumentCardBinding((RelativeLayout) view, button, frameLayout, indicatorLayout, nativeBanner, viewPager, 9);
                    setContentView((RelativeLayout) getBinding().root);
                    ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) getBinding().root, new ConfigHandler(10));
                    
                    // Light status and navigation bar appearance requests dark system icons, and
                    // both bars are then filled with the theme surface color composited for
                    // elevation 0, so they match the page background.
                    WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    
                    windowInsetsControllerCompat.setAppearanceLightStatusBars(true);
                    windowInsetsControllerCompat.setAppearanceLightNavigationBars(true);
                    
                    int color = new ElevationOverlayProvider(this).compositeOverlayWithThemeSurfaceColorIfNeeded(0f);
                    getWindow().setStatusBarColor(color);
                    getWindow().setNavigationBarColor(color);
                    
                    viewPagerAdapter = new GuidePagerAdapter(this);
                    ((ViewPager) getBinding().fifthView).setAdapter(viewPagerAdapter);
                    ((ViewPager) getBinding().fifthView).addOnPageChangeListener(pageChangeListener);
                    // Draws the dots for page 0 before any page change has happened.
                    updateIndicator(0);
                    
                    ((Button) getBinding().firstView).setOnClickListener(new ClickHandler(18, this));
                    
                    // A ready ad already in the cache is reused. If there is no wrapper, or its
                    // state is anything other than ReadyState, a new load of "slider_ad" starts.
                    AdWrapper adWrapper = (AdWrapper) AdManager2.adCache.get("slider_ad");
                    AdState adState = adWrapper != null ? adWrapper.state : null;
                    boolean isAdLoaded = adState instanceof ReadyState;
                    if (!isAdLoaded) {
                      AdManager2.loadAd(this, "slider_ad");
                    }
                    
                    // The observer is bound to this activity's lifecycle, so LiveData stops
                    // delivering ad state updates once the activity is destroyed.
                    AdManager2.adStates.observe(this, new LiveDataObserver(this, 1));
                    
                    AdManager.throttle.getAdManager().loadAd(this, "YOUR_GUIDE_AD_UNIT_ID");
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the exception message carries the resource name of
    // that id.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Releases the ad held under the same key that onCreate checks and loads.
    AdManager2.destroyAd("slider_ad");
    
  }
}
