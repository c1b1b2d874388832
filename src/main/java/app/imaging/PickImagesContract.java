package app.imaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ClipData;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * File pickers by kind: 1 picks one document of the MIME type given as input (a PDF when the input
 * is not a String) and returns its Uri; 3 picks images, several when the input is true, and returns
 * the list of Uris (empty when cancelled).
 */
public final class PickImagesContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public PickImagesContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Only kind 3 picks images; every other kind picks a single document.
        if (this.kind == 3) {
            // Several images are allowed only when the input is exactly Boolean.TRUE; null or
            // false picks one.
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Boolean.TRUE.equals(input));
        }
        String type = input instanceof String ? (String) input : "application/pdf";
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (this.kind == 3) {
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && intent != null) {
                // Clip data is read first; getData() is used only when there is no clip data.
                ClipData clip = intent.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (intent.getData() != null) {
                    uris.add(intent.getData());
                }
            }
            // Kind 3 never returns null: a cancelled pick gives an empty list.
            return uris;
        }
        // For the other kinds a cancelled or empty result gives null rather than a list.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
