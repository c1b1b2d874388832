/*
 * Builds a snackbar attached to the nearest suitable container above a given view, inflating one
 * of two layouts depending on whether two theme attributes resolve, then sets its message text and
 * duration. updateDuration adjusts that duration for accessibility settings and hands it to the
 * shared SnackbarManager under the manager's lock. If this snackbar's record is showing, it is
 * rescheduled; otherwise it is queued as the next record and shown once the current one is
 * cleared.
 */
package app.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import app.helper.SnackbarManager;

public final class Snackbar extends BaseTransientBottomBar {
    /**
     * Read by obtainStyledAttributes in this order, so indexes 0 and 1 of the returned TypedArray
     * refer to these two entries.
     */
    public static final int[] themeAttrs = {2130970017, 2130970019};

    public final AccessibilityManager accessibilityManager;

    /**
     * When set, the recommended timeout also counts interactive controls, and below API 29 touch
     * exploration keeps the snackbar shown.
     */
    public boolean accessibilityAware;

    public Snackbar(
            Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static Snackbar makeWithResId(final View view, int resId, int duration) {
        // Resolves the string resource and delegates; an unknown resId makes getText throw
        // Resources.NotFoundException.
        return makeWithText(view, view.getResources().getText(resId), duration);
    }

    public static Snackbar makeWithText(View view, final CharSequence text, final int duration) {
        // Walk up to a CoordinatorLayout or the content frame, falling back to the last FrameLayout seen
        ViewGroup parent = null;
        do {
            // A CoordinatorLayout ends the search at once, even if a FrameLayout was already
            // passed; the content frame ends it too.
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }
                // An ordinary FrameLayout is remembered but the walk continues, so an outer match
                // replaces it.
                parent = (ViewGroup) view;
            }
            if (view != null) {
                final ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        // Reached only when the path to the root held no CoordinatorLayout or FrameLayout at all.
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final TypedArray a = parent.getContext().obtainStyledAttributes(themeAttrs);
        int layoutId = a.getResourceId(0, -1);
        final int maxInlineActionWidth = a.getResourceId(1, -1);
        // The TypedArray is a shared resource and must be recycled once both values are read.
        a.recycle();

        // The first layout is used only when both attributes resolve to a resource; -1 from either
        // picks the second. Passing the parent with attachToRoot false gives the view its layout
        // params without adding it to the parent.
        SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                layoutId != -1 && maxInlineActionWidth != -1
                                        ? 2131558701
                                        : 2131558532,
                                parent,
                                false);

        // The same content layout serves both as the content view and as its callback.
        final Snackbar snackbar = new Snackbar(parent.getContext(), parent, content, content);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0))
                .getMessageView()
                .setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    public final void updateDuration() {
        final SnackbarManager manager = SnackbarManager.getInstance();

        // On API 29+ a 3000 ms duration may come back longer if the user asked for more reading
        // time; a stored -2 is left as -2 without asking.
        int overriddenDuration = this.duration;
        if (overriddenDuration != -2) {
            // API 29+ asks the accessibility framework for a timeout; below that the snackbar
            // stays up while touch exploration is on
            if (Build.VERSION.SDK_INT >= 29) {
                // Flags 3 cover icons and text; accessibilityAware adds 4 for controls.
                overriddenDuration = accessibilityManager.getRecommendedTimeoutMillis(
                        overriddenDuration, (accessibilityAware ? 4 : 0) | 3);
            } else if (accessibilityAware && accessibilityManager.isTouchExplorationEnabled()) {
                overriddenDuration = -2;
            }
        } else {
            overriddenDuration = -2;
        }

        final SnackbarCallback callback = this.managerCallback;
        synchronized (manager.lock) {
            if (manager.isCurrent(callback)) {
                // This snackbar is showing: its pending timeout messages, tokened by the record,
                // are dropped before a new timeout is scheduled, or the old one would still
                // dismiss it.
                DurationRecord record = (DurationRecord) manager.currentRecord;
                record.duration = overriddenDuration;

                ((Handler) manager.handler).removeCallbacksAndMessages(record);
                manager.scheduleTimeoutLocked((DurationRecord) manager.currentRecord);
                return;
            }
            DurationRecord next = (DurationRecord) manager.nextRecord;
            // The next slot holds a single record, so another snackbar queued there is replaced
            // rather than kept.
            if (next != null && next.contentRef.get() == callback) {
                ((DurationRecord) manager.nextRecord).duration = overriddenDuration;
            } else {
                manager.nextRecord = new DurationRecord(overriddenDuration, callback);
            }
            DurationRecord current = (DurationRecord) manager.currentRecord;
            // With nothing showing, or if cancelling the current record with reason 4 fails, the
            // current slot is cleared and the next record is shown at once.
            if (current == null || !manager.cancelRecordLocked(current, 4)) {
                manager.currentRecord = null;
                manager.showNextLocked();
            }
        }
    }
}
