package app.compat;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageIntentChooser;

import app.messaging.ComponentContainer;

/**
 * Activity-result callbacks of several screens; kind picks the branch and the type of target.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 5: {
                // Image chooser of the crop screen: an accepted result hands on the picked uri,
                // or the camera uri when the result carries none; anything else cancels.
                ActivityResult activityResult = (ActivityResult) result;
                ComponentContainer chooser = (ComponentContainer) this.target;
                CropImageIntentChooser.ResultCallback callback = (CropImageIntentChooser.ResultCallback) chooser.first;
                // -1 is Activity.RESULT_OK. Any other code, including a back press, cancels.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // An accepted result may carry no intent or no uri. That happens when the
                    // picture came from the camera, whose uri is held in fourth.
                    Uri uri = data != null ? data.getData() : null;
                    callback.onSuccess(uri != null ? uri : (Uri) chooser.fourth);
                } else {
                    callback.onCancelled();
                }
                return;
            }
            // Results for all other kinds are ignored.
            default:
                return;
        }
    }
}
