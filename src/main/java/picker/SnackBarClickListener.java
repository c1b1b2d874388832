package picker;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import app.support.MultiHandler;

/**
 * The action of the picker's permission message: opens the app's settings page, where the
 * permission can be granted.
 */
public final class SnackBarClickListener implements View.OnClickListener {
    private final MultiHandler callback;

    public SnackBarClickListener(MultiHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // callback.first must be the ImagePickerActivity, or the cast throws.
        ImagePickerActivity activity = (ImagePickerActivity) callback.first;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        // NEW_TASK opens settings in a task of its own, apart from the picker's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
