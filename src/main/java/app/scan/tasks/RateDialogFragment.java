/*
 * Shows a rating dialog that sends the user to the Play Store listing or to an email draft,
 * depending on the star rating. onCreateDialog wraps the view from onCreateView in a Material
 * alert dialog. That view wires two text buttons to RateDialogClickListener and the rating bar
 * back to this fragment. A rating change saves a preference, shows a toast and closes the dialog.
 */
package app.scan.tasks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class RateDialogFragment extends DialogFragment implements RatingBar.OnRatingBarChangeListener {

    /**
     * The recipient placed in the feedback email. It is public and static, so it can be assigned
     * before the dialog is shown.
     */
    public static String supportEmail = "";

    /**
     * Calls onCreateView directly with no parent so the layout can sit inside the builder. The
     * builder is set non-cancelable and given a transparent background.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        View onCreateView = onCreateView(getLayoutInflater(), null, bundle);
        builder.setCancelable(false);
        builder.setView(onCreateView);
        builder.setBackground(new ColorDrawable(0));
        return builder.create();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Indexes 0 and 1 give the two text buttons different actions in RateDialogClickListener.
        View inflate = inflater.inflate(2131558642, viewGroup, false);
        ((TextView) inflate.findViewById(2131362046)).setOnClickListener(new RateDialogClickListener(this, 0));
        ((TextView) inflate.findViewById(2131362048)).setOnClickListener(new RateDialogClickListener(this, 1));
        TextView textView = (TextView) inflate.findViewById(2131363626);
        Context context = inflate.getContext();
        // The title is a format string filled with the app name resource.
        textView.setText(String.format(context.getString(2131951856), context.getString(2131951679)));
        ((RatingBar) inflate.findViewById(2131362047)).setOnRatingBarChangeListener(this);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // Clearing the dismiss message means that dismissing the dialog after the view is gone
        // sends no stored Message.
        super.onDestroyView();
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        try {
            // A rating of 5 opens the store, and any rating above 0 and below 5, such as 3.5,
            // opens the feedback email. Both save show_rate_dialog_again as false and show a
            // toast.
            if (rating >= 5.0f) {
                openPlayStore();
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putBoolean("show_rate_dialog_again", false).apply();
                Toast.makeText(getActivity(), 2131952396, 0).show();
                dismiss();
            } else if (rating > 0.0f) {
                sendFeedbackEmail();
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putBoolean("show_rate_dialog_again", false).apply();
                Toast.makeText(getActivity(), 2131952396, 0).show();
                dismiss();
            }
            // This line is reached for every rating, including 0, so the dialog always closes
            // after a change. For ratings above 0, dismiss has already run once.
            dismiss();
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }

    public final void openPlayStore() {
        try {
            String packageName = requireActivity().getPackageName();
            // The market scheme opens the Play Store app, and if no app handles it, the same
            // package is opened as a store web page.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }

    public final void sendFeedbackEmail() {
        try {
            String format = String.format(getResources().getString(2131952485), getResources().getString(2131951679));
            // The SENDTO mailto intent is set as the selector so that only email apps offer to
            // handle the share. The SEND intent carries the recipient and the subject, which is a
            // format string filled with the app name.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.putExtra("android.intent.extra.EMAIL", new String[]{supportEmail});
            intent2.putExtra("android.intent.extra.SUBJECT", format);
            intent2.setSelector(intent);
            startActivity(Intent.createChooser(intent2, getResources().getString(2131952416)));
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }
}
