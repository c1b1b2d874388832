/*
 * Click handler for two scan-sign controls, chosen by an action code. Code 0 toggles the colour
 * picker panel and restyles the sign-name card and its label to match. Any other code runs the
 * save path. When a ReviewInfo is stored, it launches the in-app review flow first and saves
 * through ScanSignTaskListener code 1 when that flow completes. When none is stored, it saves at
 * once.
 */
package app.scan.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignActivity;

import com.google.android.play.core.review.ReviewInfo;

public final class ScanSignToggleListener implements View.OnClickListener {

    public final ScanSignActivity activity;
    public final int action;

    public ScanSignToggleListener(ScanSignActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ScanSignActivity activity = this.activity;

        switch (action) {
            case 0:

                // Only GONE counts as hidden, so a panel that is INVISIBLE is treated as shown and
                // gets hidden.
                boolean isHidden = activity.colorView.getVisibility() == View.GONE;
                TextView textView = (TextView) activity.findViewById(R.id.tv_signname);

                if (isHidden) {
                    activity.colorView.setVisibility(View.VISIBLE);
                    // In the open state the card is purple with a white label; the closed state
                    // below restores a white card with a coloured label.
                    activity.signNameCard.setCardBackgroundColor(activity.getResources().getColor(R.color.purple_500));
                    textView.setTextColor(Color.WHITE);
                } else {
                    activity.colorView.setVisibility(View.GONE);
                    activity.signNameCard.setCardBackgroundColor(Color.WHITE);
                    textView.setTextColor(Color.parseColor("#4BB9EC"));
                }

                break;
            default:

                ReviewInfo dialogRequest = activity.permissionHelper;
                if (dialogRequest != null) {
                    // The save is chained to the flow's completion, so it runs after the review UI
                    // rather than alongside it.
                    activity.consentForm.launchReviewFlow(activity, dialogRequest)
                            .addOnCompleteListener(new ScanSignTaskListener(activity, 1));
                } else {
                    activity.promptAndSave();
                }


        }

    }
}
