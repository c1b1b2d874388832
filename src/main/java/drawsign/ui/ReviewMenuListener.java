package drawsign.ui;

import app.action.ResultHandler;
import app.coroutine.CoroutineLauncher;
import app.consent.ConsentManager;
import app.dialog.Alert;
import app.dialog.AlertBuilder;
import app.dialog.DialogRequest;
import app.image.ImageMoveListener;
import app.imageloader.ImageLoadJob;
import app.imageloader.ImageLoadService;
import app.imaging.ReviewResult;
import app.menu.MenuItemClickHandler;
import app.helper.PdfMultiTypeHandler;

import android.view.MenuItem;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.drawsign.DrawSignActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * action only affects onComplete: 1 stores the prepared review request, and any other value ends
 * the review flow.
 */
public final class ReviewMenuListener implements MenuItemClickHandler, OnCompleteListener, ResultHandler {
    public final int action;
    public final DrawSignActivity activity;

    public ReviewMenuListener(DrawSignActivity drawSignActivity, int action) {
        this.action = action;
        this.activity = drawSignActivity;
    }

    @Override
    public final void onResult(Object obj) {
        ReviewResult reviewResult = (ReviewResult) obj;
        int marker = DrawSignActivity.initMarker;
        DrawSignActivity drawSignActivity = this.activity;
        Intrinsics.checkNotNullParameter(reviewResult, "result");
        // When the result carries an error, nothing is loaded or shown.
        if (reviewResult.error == null) {
            AlertBuilder alertBuilder = new AlertBuilder(drawSignActivity);
            alertBuilder.data = reviewResult.content;
            alertBuilder.target = new ImageMoveListener(drawSignActivity);
            alertBuilder.resolvedLifecycle = null;
            alertBuilder.resolvedSizeResolver = null;
            alertBuilder.resolvedScale = null;
            Alert alert = alertBuilder.build();
            ImageLoadService imageLoader = ConsentManager.getImageLoader(drawSignActivity);
            ImageLoadJob imageLoadJob = new ImageLoadJob(imageLoader, alert, null);
            // The load runs on the image loader's own scope, not on the activity.
            CoroutineLauncher.launch(imageLoader.scope, imageLoadJob);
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
                // A failed task leaves reviewRequest unchanged. If it was never set, a later rate
                // tap skips straight to onReviewFlowDone.
                if (task.isSuccessful()) {
                    drawSignActivity.reviewRequest = (DialogRequest) task.getResult();
                    break;
                }
                break;
            }
            default: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                drawSignActivity.onReviewFlowDone();
                break;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int marker = DrawSignActivity.initMarker;
        DrawSignActivity drawSignActivity = this.activity;
        // Returning false leaves other menu items to other handlers.
        if (menuItem.getItemId() != R.id.rate_app) {
            return false;
        }
        // skipReview bypasses the in-app review and passes ratingTarget to handleRating.
        if (drawSignActivity.skipReview) {
            drawSignActivity.handleRating(drawSignActivity.ratingTarget);
        } else {
            DialogRequest dialogRequest = drawSignActivity.reviewRequest;
            if (dialogRequest != null) {
                PdfMultiTypeHandler pdfMultiTypeHandler = drawSignActivity.manager;
                // manager must already be set whenever a review request exists.
                if (pdfMultiTypeHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                Intrinsics.checkNotNull(dialogRequest);
                Task reviewTask = pdfMultiTypeHandler.requestReviewDialog(drawSignActivity, dialogRequest);
                Intrinsics.checkNotNullExpressionValue(reviewTask, "launchReviewFlow(...)");
                // Action 2 takes the default branch, so onReviewFlowDone runs when the review flow
                // completes, whether or not it succeeded.
                Intrinsics.checkNotNull(reviewTask.addOnCompleteListener(new ReviewMenuListener(drawSignActivity, 2)));
            } else {
                drawSignActivity.onReviewFlowDone();
            }
        }
        // The rate item counts as handled on every path.
        return true;
    }
}
