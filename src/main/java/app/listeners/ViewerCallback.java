/*
 * Callback for the document viewer with two roles. As an activity-result callback, it reads an
 * image path from a successful result and builds a content URI on Android 10 and newer, or a file
 * URI before that. It then decodes the image through the shared BitmapLoader and adds it as a
 * bitmap signature, showing a short toast when nothing usable comes back. As a Task listener,
 * action 1 stores a successful result as the viewer's shareRequest, and any other action opens the
 * rename dialog whatever the outcome.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.shape.BitmapLoader;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.ixletra.name_signature.signdocument.signature.SignatureBitmapType;

public final class ViewerCallback implements ActivityResultCallback<ActivityResult>, OnCompleteListener {
	public final int action;
	public final FASDocumentViewer viewer;

	public ViewerCallback(FASDocumentViewer viewer, int action) {
		this.action = action;
		this.viewer = viewer;
	}

	@Override
	public void onActivityResult(ActivityResult activityResult) {
		TextView textView = FASDocumentViewer.statusText;
		FASDocumentViewer documentViewer = this.viewer;
		Uri parse;
		// -1 is Activity.RESULT_OK, so cancelled or failed results are ignored without a message.
		if (activityResult.getResultCode() != -1) {
			return;
		}
		Intent intent = activityResult.getData();
		if (intent != null) {
			String stringExtra = intent.getStringExtra("recent_image_path");
			if (Build.VERSION.SDK_INT >= 29) {
				// The extra is appended as it is, so it must begin with a path separator to form a
				// valid URI under either scheme.
				parse = Uri.parse("content://media" + stringExtra);
			} else {
				parse = Uri.parse("file://" + stringExtra);
			}
			Bitmap loadFromUri;
			try {
				// The loader singleton is created lazily on first use.
				if (BitmapLoader.instance == null) {
					BitmapLoader.instance = new BitmapLoader(3);
				}
				BitmapLoader.instance.getClass();
				// decodeSampledUri is called through the class, so the instance check above only
				// makes sure the singleton exists.
				loadFromUri = BitmapLoader.decodeSampledUri(documentViewer, parse);
			} catch (Exception e) {
				e.printStackTrace();
				loadFromUri = null;
			}
			// A bitmap with zero width or height is treated the same as a failed decode.
			if (loadFromUri != null && loadFromUri.getWidth() > 0 && loadFromUri.getHeight() > 0) {
				documentViewer.onBitmapAdded(loadFromUri, SignatureBitmapType.BitmapSignature);
				return;
			}
			Toast.makeText(documentViewer.appContext, "Empty signature. Try again", 0).show();
			return;
		}
		Toast.makeText(documentViewer.appContext, "Empty signature. Try again", 0).show();
	}

	@Override
	public void onComplete(Task task) {
		FASDocumentViewer documentViewer = this.viewer;
		switch (this.action) {
			case 1:
				TextView textView = FASDocumentViewer.statusText;
				if (task.isSuccessful()) {
					// Only a successful task stores its result, cast to the Play review API's
					// ReviewInfo, and a failure leaves shareRequest unchanged.
					documentViewer.shareRequest = (com.google.android.play.core.review.ReviewInfo) task.getResult();
				}
				return;
			default:
				TextView textView2 = FASDocumentViewer.statusText;
				documentViewer.showRenameDialog();
				return;
		}
	}
}
