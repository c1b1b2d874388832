/*
 * Acts as a Glide ModelLoaderFactory whose mode picks the loader that build returns, and also
 * provides raw-resource open and close methods, and deletion of a MediaStore URI. deleteUri tries
 * a direct delete first. When that throws SecurityException, it asks the system for a delete or
 * access request and launches it through the caller's ActivityResultLauncher, so the result
 * arrives in the launcher's registered callback. Both build and deleteUri read context, which the
 * two-argument constructor sets.
 */
package app.scan.listeners;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SignatureSaver implements ModelLoaderFactory {
    public final int mode;
    public Context context;

    /**
     * mode is 0 and context stays null until assigned, so build then passes null to
     * MediaStoreFileLoader and deleteUri needs context set first.
     */
    public SignatureSaver() {
        mode = 0;
    }

    // Glide's DirectResourceLoader.ResourceOpener is package-private: these three cannot implement it here.
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * Opens raw resource i as a file descriptor; close closes what open opened.
     */
    // ResourceOpener.open
    public Object open(Resources resources, int i, Resources.Theme theme) {
        // theme is ignored; an unknown id makes openRawResourceFd throw
        // Resources.NotFoundException.
        return resources.openRawResourceFd(i);
    }

    // ResourceOpener.close
    public void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    // When deleting is not allowed, asks the user through the launcher for permission to delete
    public void deleteUri(ActivityResultLauncher callback, Uri uri) {
        // Stays null when no request can be built, and then nothing is launched and no message is
        // shown.
        PendingIntent intent = null;
        ContentResolver resolver = context.getContentResolver();
        try{
            resolver.delete(uri, null, null);
            // The toast appears whenever delete returns without throwing, whatever row count it
            // reports.
            Toast.makeText(context, "Successfully Deleted", Toast.LENGTH_SHORT).show();
        }catch (SecurityException securityException){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                List<Uri> uriList = new ArrayList<>();
                uriList.add(uri);
                // On R and later, any SecurityException leads to a system delete request for this
                // single URI.
                intent = MediaStore.createDeleteRequest(resolver, uriList);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q only a RecoverableSecurityException carries a user action. Other
                // exceptions, and all of them below Q, end here with no request.
                if (securityException instanceof RecoverableSecurityException) {
                    RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) securityException;
                    intent = recoverableSecurityException.getUserAction().getActionIntent();
                }
            }
            if (intent != null) {
                IntentSender sender = intent.getIntentSender();
                callback.launch(new IntentSenderRequest(sender, null, 0, 0));
            }
        }

    }

    public SignatureSaver(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory a_2) {
        // Only mode 1 returns Glide's loader of raw resources as file descriptors; every other mode
        // returns p_2.
        switch (mode) {
            case 1:
                return DirectResourceLoader.assetFileDescriptorFactory(context).build(a_2);
            default:
                // Mode 0 from the no-argument constructor, and any value other than 1, lands here.
                return new MediaStoreFileLoader(context);
        }
    }

    @Override
    public void teardown() {
    }
}
