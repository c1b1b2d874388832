package com.ixletra.name_signature.Gallery;

import app.compat.MultiplexedCallback;

import app.gallery.OptionOneClickListener;
import app.gallery.TextElementView;

import app.pdf2.HomePagerAdapter;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.dispatch3.ActivityResultAction;

import app.listeners2.BaseActivity;

import app.edge.EdgeToEdgeHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewAllToolsActivity;

import androidx.appcompat.app.ActionBar;

/**
 * Hosts the gallery screen: a ViewPager with tabs filled by HomePagerAdapter, two option layouts
 * with click listeners, a bottom navigation bar with gallery selected, and a two-column grid
 * RecyclerView. An isPDFGallery flag is read from the launching intent and kept across
 * instance-state saves, and while it is true the action bar title becomes "Signed Documents". The
 * home arrow and onBackPressed(View) both lead to the normal back action, and openViewAllTools
 * switches to ViewAllToolsActivity and closes this screen.
 */
public class GalleryActivity extends BaseActivity {
    public static final int NONE = 0;
    public LinearLayout optionOneLayout, optionTwoLayout;
    public boolean isPDFGallery = false;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        setContentView(R.layout.activity_gallery);

        ViewGroup mainView = findViewById(R.id.main_layout);
        // The insets listener is set on the root layout, so window insets reach it after
        // edge-to-edge is turned on just above.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiplexedCallback(29));

        tabLayout = findViewById(R.id.tabLayout);
        LinearLayout pdfLayout = findViewById(R.id.pdfLayout);

        optionOneLayout = findViewById(R.id.fragmentRelativeLayout1);
        optionTwoLayout = findViewById(R.id.fragmentRelativeLayout2);

        // Each listener is given this activity so that it can act on it when the layout is tapped.
        optionOneLayout.setOnClickListener(new OptionOneClickListener(this));
        optionTwoLayout.setOnClickListener(new TextElementView(this));

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);
        // The item is selected before the listener is attached, so this first selection does not
        // call the listener.
        bottomNavigationView.setSelectedItemId(R.id.gallery_screen);
        bottomNavigationView.setOnItemSelectedListener(new ActivityResultAction(7, this));

        ViewPager viewPager = findViewById(R.id.viewPager);
        HomePagerAdapter adapter = new HomePagerAdapter(GalleryActivity.this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Tabs are built from the adapter's pages and stay in sync with swipes of the pager.
        tabLayout.setupWithViewPager(viewPager);

        RecyclerView recyclerView = findViewById(R.id.pdfDirectory);

        // Only the two-column layout manager is set here, and no adapter is attached to this list
        // in this method.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        Intent intent = getIntent();
        // Defaults to false when the extra is missing.
        isPDFGallery = intent.getBooleanExtra("isPDFGallery", false);

        // The theme colour read here (with the surface colour as fallback) is not used further.
        MaterialColors.getColor(this, R.attr.isThemeDark, MaterialColors.getColor(this, R.attr.colorSurface, 0));

        // The system bars controller matching the running API level
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat barsController = WindowCompat.getInsetsController(window, decorView);
        barsController.setSystemBarsBehavior(1);

        ActionBar actionBarHelper = getSupportActionBar();
        if (actionBarHelper != null){
            actionBarHelper.setDisplayHomeAsUpEnabled(true);

            // Only the intent value counts here, because onRestoreInstanceState runs after
            // onCreate, so a restored activity sets its title from the intent.
            if (isPDFGallery) {
                getSupportActionBar().setTitle("Signed Documents");
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar up arrow is handled as an ordinary back press, and any other item goes to
        // the superclass.
        if(menuItem.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Starts the tools screen without a transition animation and reuses it if it is already on top
     * (no-animation and single-top flags), then finishes this activity so it is not left on the
     * back stack.
     */
    public static void openViewAllTools(GalleryActivity galleryActivity) {
        Intent intent = new Intent(galleryActivity, ViewAllToolsActivity.class);
        intent.addFlags(65536);
        intent.addFlags(536870912);
        galleryActivity.startActivity(intent);
        galleryActivity.overridePendingTransition(0, 0);
        galleryActivity.finish();
    }

    /**
     * Takes a View so that it has the form of a click handler, and ignores that view.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Falls back to false if the key is absent.
        isPDFGallery = bundle.getBoolean("isPDFGallery");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Written before super so that the value is part of the bundle the superclass saves.
        bundle.putBoolean("isPDFGallery", isPDFGallery);
        super.onSaveInstanceState(bundle);
    }
}
