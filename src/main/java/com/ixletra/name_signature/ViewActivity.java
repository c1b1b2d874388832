package com.ixletra.name_signature;

import app.dispatch2.ActionBarHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import base.BaseActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.Gallery.GalleryActivity;

import app.compat.MultiplexedCallback;

import edge.EdgeToEdgeHelper;

import listeners.FileOpenClickListener;
import app.scan.listeners.SharedBitmapHolder;

import view.ViewCompatCache;
import view.ViewCompatHelper2;

import java.io.File;
import java.util.WeakHashMap;

/**
 * Shows a saved signature image from the "Path" extra and lets the user open that file; both Back
 * and Up return to the gallery.
 */
public class ViewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    public ImageView previewImage;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onBackPressed() {
        // After super.onBackPressed the gallery is started explicitly. 67108864 is
        // FLAG_ACTIVITY_CLEAR_TOP, which reuses an existing gallery instance instead of stacking a
        // new one.
        super.onBackPressed();
        Intent intent = new Intent(this, (Class<?>) GalleryActivity.class);
        intent.setFlags(67108864);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int defaultLightScrim = EdgeToEdgeHelper.defaultLightScrim;
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        setContentView(2131558475);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.main);

        MultiplexedCallback multiplexedCallback = new MultiplexedCallback(20);
        WeakHashMap weakHashMap = ViewCompatCache.tags;
        ViewCompatHelper2.setInsetsListener(viewGroup, multiplexedCallback);
        this.previewImage = (ImageView) findViewById(R.id.img_preview);
        Intent intent = getIntent();
        Bitmap sharedBitmap = SharedBitmapHolder.sharedBitmap;
        // The path is required. A null path makes the File constructors below throw.
        String stringExtra = intent.getStringExtra("Path");
        BannerAdView bannerAdView = (BannerAdView) findViewById(R.id.banner_ad_view1);
        bannerAdView.a(this);
        // From API 24, a content URI from the app's FileProvider authority (package name +
        // ".provider") is used instead of the raw file path.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uriD = FileProvider.d(this, getPackageName() + ".provider", new File(stringExtra));
            com.bumptech.glide.b_2.b(this).d(this).m(uriD).D(this.previewImage);
        } else {
            com.bumptech.glide.b_2.b(this).d(this).n(stringExtra).D(this.previewImage);
        }
        File file = new File(stringExtra);
        // Title and subtitle are set only when the file exists; the open button is wired up either
        // way.
        if (file.exists()) {
            ActionBarHelper actionBarHelper = getActionBarHelper();
            if (actionBarHelper != null) {
                actionBarHelper.setTitle("Preview Sign");
                actionBarHelper.setSubtitle(file.getName());
                actionBarHelper.setDisplayHomeAsUpEnabled(true);
            }
        }
        ((FloatingActionButton) findViewById(R.id.fab_open)).setOnClickListener(new FileOpenClickListener(this, file));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the action bar Up button.
        if (menuItem.getItemId() == 16908332) {
            Intent intent = new Intent(this, (Class<?>) GalleryActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
