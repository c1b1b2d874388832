package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import A9.Unit;
import E9.c_2;
import G9.SuspendLambda;
import N9.p_2;
import Y9.CoroutineScope;
import j1.B_2;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.ProtectPdfActivity;

/**
 * Runs after protection finishes: on success it opens the written file and closes this screen, and
 * on failure it shows a toast.
 */
public final class ProtectPdfResultCoroutine extends SuspendLambda implements p_2 {

    public final boolean showSuccess;
    public final ProtectPdfActivity activity;
    public final String filePath;

    public ProtectPdfResultCoroutine(
            boolean showSuccess,
            ProtectPdfActivity activity,
            String filePath,
            c_2 continuation) {

        super(2, continuation);

        this.showSuccess = showSuccess;
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it straight away.
        return ((ProtectPdfResultCoroutine) h((c_2) continuation, (CoroutineScope) scope))
                .l(Unit.a);
    }

    @Override
    public final c_2 h(c_2 continuation, Object obj) {
        return new ProtectPdfResultCoroutine(showSuccess, activity, filePath, continuation);
    }

    @Override
    public final Object l(Object obj) {

        // Rethrows the failure if the result passed in is an error.
        B_2.I(obj);

        if (showSuccess) {

            Toast.makeText(activity.activity, "Done protecting", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(activity, ViewPdfActivity.class);
            intent.putExtra("pdf_path", filePath);

            activity.startActivity(intent);
            // The protect screen is finished so Back does not return to it.
            activity.finish();

        } else {

            Toast.makeText(activity.activity, "Failed protecting", Toast.LENGTH_SHORT).show();
        }

        return Unit.a;
    }
}
