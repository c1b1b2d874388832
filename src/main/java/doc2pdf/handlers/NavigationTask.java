/*
 * AdCallback whose onComplete either updates the PDF screen's status or leaves the guide screen.
 * Kind 0 expects a Pdf2DocActivity and sets its statusText from a string resource. Any other kind
 * expects a GuideActivity: it starts DashboardActivity and then finishes the guide, so the back
 * button does not return to it.
 */
package doc2pdf.handlers;

import android.content.Intent;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;
import com.ixletra.name_signature.activities.guide.GuideActivity;
import com.ixletra.name_signature.navigation.DashboardActivity;

import callbacks.AdCallback;

public final class NavigationTask extends AdCallback {
    /**
     * The casts in onComplete depend on this value; passing a mismatched activity type throws
     * ClassCastException.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity baseActivity;

    public NavigationTask(androidx.appcompat.app.AppCompatActivity baseActivity, int kind) {
        super();
        this.kind = kind;
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onComplete() {
        int kind = this.kind;
        androidx.appcompat.app.AppCompatActivity baseActivity = this.baseActivity;
        switch (kind) {
            case 0:
                Pdf2DocActivity pdf2DocActivity = (Pdf2DocActivity) baseActivity;
                pdf2DocActivity.getBinding().statusText.setText(pdf2DocActivity.getString(2131952284));
                return;
            default:
                GuideActivity guideActivity = (GuideActivity) baseActivity;
                guideActivity.startActivity(new Intent(guideActivity, DashboardActivity.class));
                guideActivity.finish();
                return;
        }
    }
}
