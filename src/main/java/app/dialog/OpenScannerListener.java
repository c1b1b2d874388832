/*
 * Click handler that starts SignatureScannerActivity from the owning fragment with
 * FLAG_ACTIVITY_CLEAR_TOP (67108864). It then finishes the hosting activity, so pressing back does
 * not return to it.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.scansign.SignatureScannerActivity;

public final class OpenScannerListener implements View.OnClickListener {
    public final SignatureListFragment owner;

    public OpenScannerListener(SignatureListFragment signatureListFragment) {
        this.owner = signatureListFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner.activity, (Class<?>) SignatureScannerActivity.class);
        intent.setFlags(67108864);
        this.owner.startActivity(intent);
        this.owner.activity.finish();
    }
}
