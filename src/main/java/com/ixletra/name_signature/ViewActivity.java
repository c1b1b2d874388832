/*
 * Shows a saved image whose file path arrives in the "Path" extra, together with a banner ad, an
 * action bar titled with the file name, and a button that opens the file. Leaving by back or by
 * one menu item reopens GalleryActivity with the same flag and finishes this screen.
 */
package com.ixletra.name_signature;

import androidx.appcompat.app.ActionBar;
import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import app.listeners2.BaseActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.Gallery.GalleryActivity;

import app.compat.MultiplexedCallback;

import listeners.FileOpenClickListener;
import app.scan.listeners.SharedBitmapHolder;

import java.io.File;

public class ViewActivity extends BaseActivity {
    public static final int INITIAL_STATE;

    /**
     * Glide's target; it is assigned in onCreate before either load call.
     */
    public ImageView previewImage;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onBackPressed() {
        // super runs first, then the gallery is started and this activity finished, so back from
        // here lands in GalleryActivity.
        super.onBackPressed();
        Intent intent = new Intent(this, (Class<?>) GalleryActivity.class);
        intent.setFlags(67108864);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(2131558475);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.main);

        MultiplexedCallback multiplexedCallback = new MultiplexedCallback(20);
        ViewCompat.setOnApplyWindowInsetsListener(viewGroup, multiplexedCallback);
        this.previewImage = (ImageView) findViewById(R.id.img_preview);
        Intent intent = getIntent();
        Bitmap sharedBitmap = SharedBitmapHolder.lastSavedBitmap;
        // The extra is required: new File(null) throws NullPointerException, so a missing "Path"
        // fails inside onCreate.
        String stringExtra = intent.getStringExtra("Path");
        BannerAdView bannerAdView = (BannerAdView) findViewById(R.id.banner_ad_view1);
        bannerAdView.loadBanner(this, "ca-app-pub-0000000000000000/0000000000");
        // From API 24 the image is loaded through a content Uri from the FileProvider whose
        // authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException if the file is outside that provider's configured paths. Older
        // versions load the raw path.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uriD = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(stringExtra));
            Glide.with(this).load(uriD).into(this.previewImage);
        } else {
            Glide.with(this).load(stringExtra).into(this.previewImage);
        }
        File file = new File(stringExtra);
        // The title and subtitle are set only when the file exists, while the open button below is
        // wired with the file either way.
        if (file.exists()) {
            ActionBar actionBarHelper = getSupportActionBar();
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
        // One fixed item id leads back to the gallery the same way back does and consumes the
        // event; any other item is left to the superclass.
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
