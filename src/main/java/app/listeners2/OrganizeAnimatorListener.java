package app.listeners2;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.view.View;

import com.ixletra.name_signature.activities.OrganizePDFActivity;

import O9.h_2;

/**
 * Hides the organize content when its animation ends and clears the prefs_organize_pages flag, so
 * the flag stays set only until the animation has finished once.
 */
public final class OrganizeAnimatorListener implements Animator.AnimatorListener {
    public final OrganizePDFActivity activity;

    public OrganizeAnimatorListener(OrganizePDFActivity organizePDFActivity) {
        this.activity = organizePDFActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        h_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        h_2.f(animator, "animator");
        OrganizePDFActivity organizePDFActivity = this.activity;
        View view = organizePDFActivity.contentLayout;
        h_2.c(view);
        view.setVisibility(8);
        SharedPreferences sharedPreferences = organizePDFActivity.preferences;
        if (sharedPreferences == null) {
            // With no preferences loaded, this call is expected to throw; the throw null after it
            // only keeps the compiler satisfied.
            h_2.l("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (edit != null) {
            // This value is read and never used.
            int i = OrganizePDFActivity.defaultValue;
            edit.putBoolean("prefs_organize_pages", false);
        }
        if (edit != null) {
            edit.apply();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        h_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        h_2.f(animator, "animator");
    }
}
