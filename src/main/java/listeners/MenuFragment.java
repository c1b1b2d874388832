/*
 * Supplies the "more" tab's view as a bare FrameLayout and fills it with a SettingsFragment
 * through the child fragment manager, so the settings list lives inside this fragment.
 */
package listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.listeners2.SettingsFragment;

/**
 * The dashboard's "more" tab: the settings list (language, theme, share, more apps, feedback).
 */
public final class MenuFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // replace() below looks up its container by this id, so the frame needs it before the
        // transaction runs.
        frame.setId(com.ixletra.name_signature.R.id.menu_container);
        // Only on first creation; after a restore the child fragment manager brings the
        // SettingsFragment back by itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(com.ixletra.name_signature.R.id.menu_container, new SettingsFragment()).commit();
        }
        return frame;
    }
}
