/*
 * One listener class serves several settings preferences, and type picks the click action. Type 1
 * shares text with the app name and its Play Store listing through a chooser, type 2 opens the
 * developer's Play Store page, and any other value shows a ConfigDialog. A preference change
 * stores the new value under language_code, passes it to BitmapCompressor.applyLanguage and sets
 * it as the app-wide locale list.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.preference.Preference;

import com.ixletra.name_signature.R;

import java.text.SimpleDateFormat;

import app.dispatch.LambdaDispatcher;
import app.helper.BitmapCompressor;
import app.helper.DialogConfig;
import app.ui.ConfigDialog;
import app.scan.listeners.SharedBitmapHolder;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPreferenceListener implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    /**
     * 1 and 2 select the two intents below; any other value selects the dialog.
     */
    public final int type;
    public final SettingsFragment fragment;

    public SettingsPreferenceListener(SettingsFragment settingsFragment, int type) {
        this.type = type;
        this.fragment = settingsFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Fragment dialogFragment = this.fragment;
        // Every branch returns true, telling the preference the click was handled.
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Context requireActivity = dialogFragment.getActivity();
                SimpleDateFormat simpleDateFormat = SharedBitmapHolder.dateFormat;
                // The subject is the app name, and the body is the share_download_url string
                // followed directly by the store listing URL for this package. createChooser shows
                // the app picker each time.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String string = requireActivity.getString(R.string.app_name);
                String string2 = requireActivity.getString(R.string.share_download_url) + "https://play.google.com/store/apps/details?id=" + requireActivity.getPackageName();
                intent.putExtra("android.intent.extra.SUBJECT", string);
                intent.putExtra("android.intent.extra.TEXT", string2);
                requireActivity.startActivity(Intent.createChooser(intent, "Share With"));
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Context activity = dialogFragment.getActivity();
                SimpleDateFormat simpleDateFormat2 = SharedBitmapHolder.dateFormat;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                String string3 = activity.getString(R.string.moreApps);
                // The moreApps string is used as the developer id in the store URL, so it must
                // hold that id.
                intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + string3));
                activity.startActivity(intent2);
                return true;
            default:
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Context requireContext = dialogFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Shows a ConfigDialog built from DialogConfig(2, false), whose callback is a
                // LambdaDispatcher holding this fragment. requireContext throws if the fragment is
                // not attached.
                DialogConfig dialogConfig = new DialogConfig(2, false);
                dialogConfig.callback = new LambdaDispatcher(5, dialogFragment);
                new ConfigDialog(requireContext, dialogConfig).show();
                return true;
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object serializable) {
        Fragment dialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(preference, "<unused var>");
        PreferenceManager.getDefaultSharedPreferences(dialogFragment.getContext()).edit().putString("language_code", serializable.toString()).apply();
        // apply updates the in-memory preferences immediately, so this read already returns the
        // value just written.
        BitmapCompressor.applyLanguage(dialogFragment.getContext(), PreferenceManager.getDefaultSharedPreferences(dialogFragment.getContext()).getString("language_code", ""));

        // Apply the chosen language to the whole app
        LocaleListCompat forLanguageTags = LocaleListCompat.forLanguageTags(serializable.toString());
        Intrinsics.checkNotNullExpressionValue(forLanguageTags, "forLanguageTags(...)");
        // The locale list applies to every activity of the app and may recreate those running; for
        // example "fr" switches the app to French.
        AppCompatDelegate.setApplicationLocales(forLanguageTags);
        // Returning true also lets the preference store the new value itself.
        return true;
    }
}
