package bindingutil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.binding.OnboardingBaseBinding;

/**
 * Sets an activity's layout and returns the binding of its views (the document screen's is the
 * one bound this way).
 */
public final class ViewBinder {

    public static Object setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // setContentView replaced any earlier content, so the content frame's first child is the
        // root of the layout just set.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return new OnboardingBaseBinding(root);
    }
}
