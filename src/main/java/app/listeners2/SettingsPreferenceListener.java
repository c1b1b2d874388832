package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.preference.Preference;

import com.ixletra.name_signature.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;

import app.dispatch.LambdaDispatcher;
import app.helper.BitmapCompressor;
import app.helper.DialogConfig;
import app.ui.ConfigDialog;
import app.utils.DateFormatStore;
import O9.h_2;
import R.m_2;

/**
 * One class serves several preferences. type picks the click action in a(), and b() handles a
 * language change.
 */
public final class SettingsPreferenceListener implements D0.n_2, D0.o_2 {
    public final int type;
    public final SettingsFragment fragment;

    public SettingsPreferenceListener(SettingsFragment settingsFragment, int type) {
        this.type = type;
        this.fragment = settingsFragment;
    }

    @Override
    public void a(Preference preference) {
        v0.u_2 dialogFragment = this.fragment;
        // Type 1 shares the store link, type 2 opens the developer page, and any other value opens
        // the config dialog.
        switch (type) {
            case 1:
                h_2.f(dialogFragment, "this$0");
                Context requireActivity = dialogFragment.getActivity();
                SimpleDateFormat simpleDateFormat = DateFormatStore.dateFormat;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String string = requireActivity.getString(R.string.app_name);
                // The share text is the localized string with the store URL for this package
                // appended.
                String string2 = requireActivity.getString(R.string.share_download_url) + "https://play.google.com/store/apps/details?id=" + requireActivity.getPackageName();
                intent.putExtra("android.intent.extra.SUBJECT", string);
                intent.putExtra("android.intent.extra.TEXT", string2);
                requireActivity.startActivity(Intent.createChooser(intent, "Share With"));
                return;
            case 2:
                h_2.f(dialogFragment, "this$0");
                Context activity = dialogFragment.getActivity();
                SimpleDateFormat simpleDateFormat2 = DateFormatStore.dateFormat;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                String string3 = activity.getString(R.string.moreApps);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + string3));
                activity.startActivity(intent2);
                return;
            default:
                h_2.f(dialogFragment, "this$0");
                Context requireContext = dialogFragment.requireContext();
                h_2.e(requireContext, "requireContext(...)");
                DialogConfig dialogConfig = new DialogConfig(2, false);
                dialogConfig.callback = new LambdaDispatcher(5, dialogFragment);
                new ConfigDialog(requireContext, dialogConfig).show();
                return;
        }
    }

    @Override
    public void b(Preference preference, Serializable serializable) {
        v0.u_2 dialogFragment = this.fragment;
        h_2.f(dialogFragment, "this$0");
        h_2.f(preference, "<unused var>");
        // The chosen code is saved under language_code and then read back, so the helper call sees
        // the stored value.
        D0.A_2.a(dialogFragment.getContext()).edit().putString("language_code", serializable.toString()).apply();
        BitmapCompressor.a(dialogFragment.getContext(), D0.A_2.a(dialogFragment.getContext()).getString("language_code", ""));

        // Apply the chosen language to the whole app
        m_2 forLanguageTags = m_2.b(serializable.toString());
        h_2.e(forLanguageTags, "forLanguageTags(...)");
        N0.t_2 delegateValue = j.q_2.m;
        // From API 33 the locale is handed to the system locale service. Below that, the app-wide
        // locales are replaced under the lock and applied, but only when they differ from the
        // current ones, which avoids a needless reapply.
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeService = j.q_2.b();
            if (localeService != null) {
                j.p_2.b(localeService, j.o_2.a(forLanguageTags.a.a()));
            }
        } else if (!forLanguageTags.equals(j.q_2.o)) {
            synchronized (j.q_2.t) {
                j.q_2.o = forLanguageTags;
                j.q_2.a();
            }
        }

    }
}
