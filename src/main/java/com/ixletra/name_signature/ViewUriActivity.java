/*
 * Displays one image Uri with Glide and offers deletion, which takes a different path by scheme,
 * authority and Android version. Plain files and non-MediaStore Uris are deleted at once.
 * MediaStore items may first need the user's consent through a launcher, whose result arrives in
 * onDeleteConsent when it is intentSenderLauncher. Each successful deletion ends in deleted(),
 * which confirms and closes the screen.
 */
package com.ixletra.name_signature;

import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.ixletra.name_signature.Gallery.GalleryActivity;

import java.io.File;
import java.util.Collections;

import app.compat.MultiplexedCallback;
import app.scan.listeners.ViewUriOptionsListener;

/**
 * Shows a saved signature image given as a Uri in the "Path" extra, with share and delete actions.
 * Back returns to the gallery unless the "ShowGallery" extra is false.
 */
public class ViewUriActivity extends AppCompatActivity {
    public static final int MAX_PAGE_INDEX_UNUSED = 0;

    public Uri uri;
    /**
     * Read from the "ShowGallery" extra and true by default; onBackPressed checks it.
     */
    public boolean showGallery;

    // The system asks the user before the image is removed; on consent the screen closes.
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), this::onDeleteConsent);

    public void onDeleteConsent(ActivityResult result) {
        // A declined or dismissed prompt leaves both the image and the screen as they were.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        // Before Android 11 the consent only grants access, so the delete is run again.
        if (Build.VERSION.SDK_INT < 30) {
            getContentResolver().delete(uri, null, null);
        }
        // From Android 11 the system has already removed the item once consent is given, so only
        // the confirmation remains.
        deleted();
    }

    public void deleted() {
        Toast.makeText(this, "Delete Successful", Toast.LENGTH_SHORT).show();
        finish();
    }

    public void deleteUri(ActivityResultLauncher<IntentSenderRequest> launcher, Uri uri) {
        // A file Uri is deleted through its path; if File.delete returns false, nothing is shown
        // and the screen stays.
        if ("file".equals(uri.getScheme())) {
            if (new File(uri.getPath()).delete()) {
                deleted();
            }
            return;
        }
        // The app's own files (FileProvider) are removed directly; media of the shared store needs
        // the user's consent.
        if (!MediaStore.AUTHORITY.equals(uri.getAuthority())) {
            getContentResolver().delete(uri, null, null);
            deleted();
            return;
        }
        // In this branch, Android 11 and later ask the user first, and the result goes to the
        // given launcher.
        if (Build.VERSION.SDK_INT >= 30) {
            launcher.launch(new IntentSenderRequest.Builder(
                    MediaStore.createDeleteRequest(getContentResolver(), Collections.singletonList(uri)).getIntentSender()).build());
            return;
        }
        // Below Android 11 a direct delete is tried first.
        try {
            getContentResolver().delete(uri, null, null);
            deleted();
        } catch (SecurityException e) {
            // On Android 10, media owned by another app raises RecoverableSecurityException, whose
            // action intent asks the user, and onDeleteConsent then repeats the delete. Any other
            // SecurityException goes to the caller.
            if (Build.VERSION.SDK_INT >= 29 && e instanceof RecoverableSecurityException) {
                launcher.launch(new IntentSenderRequest.Builder(
                        ((RecoverableSecurityException) e).getUserAction().getActionIntent().getIntentSender()).build());
            } else {
                throw e;
            }
        }
    }

    /** The display name of a content Uri, else the last part of its path. */
    public String getFileName(Uri uri) {
        String name = null;
        // Only content Uris are queried; the projection holds just the display-name column, hence
        // index 0.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this screen. With showGallery, the gallery is
        // started with FLAG_ACTIVITY_CLEAR_TOP, so screens above an existing gallery instance in
        // the task are cleared rather than a new one being stacked.
        super.onBackPressed();
        if (showGallery) {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_uri);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.view_uri_root), new MultiplexedCallback(24));
        Intent intent = getIntent();
        // The image arrives as a Parcelable Uri under "Path".
        uri = (Uri) intent.getParcelableExtra("Path");
        if (uri == null) {
            // the PDF-to-images preview hands its image on under "pdf_path"
            uri = (Uri) intent.getParcelableExtra("pdf_path");
        }
        showGallery = intent.getBooleanExtra("ShowGallery", true);
        String title = intent.getStringExtra("title");
        ((TextView) findViewById(R.id.uri_title)).setText(title != null ? title : getFileName(uri));
        Glide.with(this).load(uri).into((ImageView) findViewById(R.id.img_preview));
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        // One listener class, built with the Uri, serves both buttons, told apart by the codes 0
        // and 1.
        findViewById(R.id.more_button).setOnClickListener(new ViewUriOptionsListener(this, uri, 0));
        findViewById(R.id.share_whatsapp_button).setOnClickListener(new ViewUriOptionsListener(this, uri, 1));
    }
}
