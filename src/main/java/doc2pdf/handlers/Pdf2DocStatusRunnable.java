/*
 * Runnable that writes status and title text about a named document into Pdf2DocActivity's views,
 * with mode choosing the message. Mode 0 only reposts itself as mode 2 through runOnUiThread, so
 * it can be started from a worker thread. Modes 1 and 2 format documentName into statusText with
 * different string resources. Any other mode plays the animation once and sets both title and
 * status.
 */
package doc2pdf.handlers;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

import app.binding.Pdf2DocBinding;

public final class Pdf2DocStatusRunnable implements Runnable {
    public final int mode;
    public final Pdf2DocActivity activity;
    public final String documentName;

    public Pdf2DocStatusRunnable(Pdf2DocActivity activity, String documentName, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.documentName = documentName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String documentName = this.documentName;
        Pdf2DocActivity pdf2DocActivity = this.activity;
        switch (mode) {
            case 0:
                // This hops to the UI thread; the actual view update happens in the mode-2
                // instance.
                pdf2DocActivity.runOnUiThread(new Pdf2DocStatusRunnable(pdf2DocActivity, documentName, 2));
                return;
            case 1:
                // documentName fills the single format argument of the resource string.
                pdf2DocActivity.getBinding().statusText.setText(pdf2DocActivity.getString(2131952535, new Object[]{documentName}));
                return;
            case 2:
                pdf2DocActivity.getBinding().statusText.setText(pdf2DocActivity.getString(2131952482, new Object[]{documentName}));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
                Pdf2DocBinding binding = pdf2DocActivity.getBinding();
                // A repeat count of 0 plays the animation a single time; invalidate is called
                // before playAnimation starts it.
                binding.animationView.setAnimation(2131886097);
                binding.animationView.setRepeatCount(0);
                binding.animationView.invalidate();
                binding.animationView.playAnimation();
                Pdf2DocBinding binding2 = pdf2DocActivity.getBinding();
                binding2.titleText.setText(pdf2DocActivity.getString(2131952488));
                Pdf2DocBinding binding3 = pdf2DocActivity.getBinding();
                binding3.statusText.setText(pdf2DocActivity.getString(2131951806, new Object[]{documentName}));
                return;
        }
    }
}
