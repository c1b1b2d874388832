/*
 * Serves three callback roles for the drawing screen, depending on how it is registered. As a
 * toolbar menu listener it starts the in-app review flow for the rate_app item. As a task listener
 * with action 1 it stores the ReviewInfo from a successful review request in the activity's
 * dialogRequest, which the menu click later reads. As a crop result callback it decodes the
 * cropped picture and makes it the drawing. No review flow starts until a request task has
 * completed successfully.
 */
package drawsign.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.canhub.cropper.CropImageView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.io.InputStream;

import android.view.MenuItem;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.drawsign.DrawSignActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewMenuListener implements Toolbar.OnMenuItemClickListener, OnCompleteListener, ActivityResultCallback<CropImageView.CropResult> {
    public final int action;
    public final DrawSignActivity activity;

    public ReviewMenuListener(DrawSignActivity drawSignActivity, int action) {
        this.action = action;
        this.activity = drawSignActivity;
    }

    /** Kind 3: the picture chosen (and cropped) for the background becomes the drawing. */
    @Override
    public final void onActivityResult(CropImageView.CropResult result) {
        DrawSignActivity drawSignActivity = this.activity;
        // Cancelled or failed crops, and results without a content Uri, leave the drawing
        // unchanged.
        if (result != null && result.isSuccessful() && result.getUriContent() != null) {
            Bitmap picture = null;
            // try-with-resources closes the stream; a read error is only logged and leaves picture
            // null.
            try (InputStream in = drawSignActivity.getContentResolver().openInputStream(result.getUriContent())) {
                picture = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (picture != null) {
                // The new picture replaces the drawing, and the view's transformation is reset so
                // the previous one does not carry over.
                drawSignActivity.rasmContext.setRasm(picture);
                drawSignActivity.rasmView.resetTransformation();
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        DrawSignActivity drawSignActivity = this.activity;
        switch (this.action) {
            case 1: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed request leaves dialogRequest as it was, possibly null, so the rate item
                // then does nothing.
                if (task.isSuccessful()) {
                    drawSignActivity.dialogRequest = (ReviewInfo) task.getResult();
                    break;
                }
                break;
            }
            default: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                // the review flow is over; the screen goes on as it was
                break;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int marker = DrawSignActivity.initMarker;
        DrawSignActivity drawSignActivity = this.activity;
        // Other items return false so the toolbar can pass them on; rate_app returns true even
        // when no review is ready.
        if (menuItem.getItemId() != R.id.rate_app) {
            return false;
        }
        ReviewInfo dialogRequest = drawSignActivity.dialogRequest;
        if (dialogRequest != null) {
            ReviewManager reviewManager = drawSignActivity.reviewManager;
            Task reviewTask = reviewManager.launchReviewFlow(drawSignActivity, dialogRequest);
            Intrinsics.checkNotNullExpressionValue(reviewTask, "launchReviewFlow(...)");
            // Action 2 takes the default branch when the review flow completes.
            Intrinsics.checkNotNull(reviewTask.addOnCompleteListener(new ReviewMenuListener(drawSignActivity, 2)));
        }
        return true;
    }
}
