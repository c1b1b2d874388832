package launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixletra.name_signature.imagetopdf.activities.CompleteActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The finished PDF is ready to share (kind 27): the screen is enabled again and the PDF is sent
 * to the app named by the package (WhatsApp, Gmail), or to a chooser when the package is empty.
 */
public final class ActivityLauncher implements Consumer<Object> {
    public final CompleteActivity activity;
    public final String packageName;
    public final int kind;
    public final boolean flag;

    public ActivityLauncher(CompleteActivity activity, String packageName, int kind, boolean flag) {
        this.activity = activity;
        this.packageName = packageName;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void accept(Object uri) {
        // Re-enabled before sending, so the screen is usable again even when no app takes the PDF.
        CompleteActivity.setViewsEnabled(activity.binding.mainLayout, true);
        activity.binding.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, (Uri) uri);
        // Without this grant the receiving app cannot read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // An empty package names no app, so the chooser lets the user pick one.
        if (packageName.isEmpty()) {
            activity.startActivity(Intent.createChooser(intent, null));
            return;
        }
        intent.setPackage(packageName);
        // A named app that is not installed throws ActivityNotFoundException, which is shown as a
        // toast.
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(activity, "App not installed", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
