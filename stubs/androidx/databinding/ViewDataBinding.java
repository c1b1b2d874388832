// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime), which is not served here.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private final View mRoot;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.mRoot = root;
    }

    /**
     * Collects the views of a layout into slots: slot 0 is the root, and each view whose id is a
     * key of viewsWithIds goes to the slot it maps to.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        // a view with no id that the binding keeps is tagged "binding_<slot>" in its layout
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) view.getTag()).substring(8))] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view != null ? BINDINGS.get(view) : null;
    }

    /** Marks the view as the root of this binding. */
    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * In the library this method is abstract and generated bindings override it. This stub only
     * posts a rebind.
     */
    public void invalidateAll() {
        requestRebind();
    }

    protected void requestRebind() {
        mRoot.post(this::executePendingBindings);
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
