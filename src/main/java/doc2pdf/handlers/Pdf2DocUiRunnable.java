/*
 * Runnable that performs one Pdf2DocActivity UI step chosen by step. Step 0 shows an ad through
 * AdManager, and NavigationTask kind 0 sets the status when it completes. Step 1 hides the
 * password controls, 2 reposts itself as step 3, 3 and 4 set statusText, 5 also shows the
 * conversionFailed container, and higher steps set title and status. Instances are also posted on
 * the activity's uiHandler as a timeout, which ConvertResponseListener removes by identity.
 */
package doc2pdf.handlers;

import android.view.View;
import android.widget.RelativeLayout;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

import app.ads.AdManager;

public final class Pdf2DocUiRunnable implements Runnable {
    public final int step;
    public final Pdf2DocActivity activity;

    public Pdf2DocUiRunnable(Pdf2DocActivity activity, int step) {
        super();
        this.step = step;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Pdf2DocActivity pdf2DocActivity = this.activity;
        switch (step) {
            case 0:
                // NavigationTask kind 0 casts the activity back to Pdf2DocActivity when the ad
                // flow completes.
                AdManager.instance.showAd(pdf2DocActivity, new NavigationTask(pdf2DocActivity, 0));
                return;
            case 1:
                pdf2DocActivity.getBinding().passwordContainer.setVisibility(View.INVISIBLE);
                pdf2DocActivity.getBinding().passwordButton.setVisibility(View.INVISIBLE);
                return;
            case 2:
                // Lets a worker thread trigger step 3 without touching views off the UI thread.
                pdf2DocActivity.runOnUiThread(new Pdf2DocUiRunnable(pdf2DocActivity, 3));
                return;
            case 3:
                pdf2DocActivity.getBinding().statusText.setText(pdf2DocActivity.getString(2131951808));
                return;
            case 4:
                pdf2DocActivity.getBinding().statusText.setText(pdf2DocActivity.getString(2131951927));
                return;
            case 5:
                pdf2DocActivity.getBinding().titleText.setText(pdf2DocActivity.getString(2131951918));
                pdf2DocActivity.getBinding().statusText.setText(pdf2DocActivity.getString(2131951904));
                RelativeLayout conversionFailed = pdf2DocActivity.getBinding().conversionFailed;
                // Only step 5 switches the visible container; steps 6 and above change the text
                // alone.
                pdf2DocActivity.showContainer(conversionFailed);
                return;
            case 6:
                pdf2DocActivity.getBinding().titleText.setText(pdf2DocActivity.getString(2131951918));
                pdf2DocActivity.getBinding().statusText.setText(pdf2DocActivity.getString(2131951904));
                return;
            default:
                pdf2DocActivity.getBinding().titleText.setText(pdf2DocActivity.getString(2131951918));
                pdf2DocActivity.getBinding().statusText.setText(pdf2DocActivity.getString(2131951904));
                return;
        }
    }
}
