/*
 * Animation listener that acts only when the animation ends. It removes the organize activity's
 * content placeholder from the layout and stores false under prefs_organize_pages in the
 * activity's preferences. The cancel, repeat and start callbacks only check that their argument is
 * non-null.
 */
package app.listeners2;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.view.View;

import com.ixletra.name_signature.activities.OrganizePDFActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizeAnimatorListener implements Animator.AnimatorListener {
    public final OrganizePDFActivity activity;

    public OrganizeAnimatorListener(OrganizePDFActivity organizePDFActivity) {
        this.activity = organizePDFActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        OrganizePDFActivity organizePDFActivity = this.activity;
        View view = organizePDFActivity.contentLayoutPlaceholder;
        Intrinsics.checkNotNull(view);
        // Visibility 8 is View.GONE, so the placeholder also stops taking layout space.
        view.setVisibility(8);
        SharedPreferences sharedPreferences = organizePDFActivity.preferences;
        // An unset preferences field fails with an uninitialized-property exception before
        // anything is written.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (edit != null) {
            int i = OrganizePDFActivity.DEFAULT_SELECTION;
            edit.putBoolean("prefs_organize_pages", false);
        }
        if (edit != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            edit.apply();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
