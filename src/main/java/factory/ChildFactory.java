/*
 * Gathers the Glide request managers of all fragments reachable from one fragment manager. It
 * walks the fragments depth first, visiting each fragment's children before the fragment itself,
 * and looks up each fragment's lifecycle in the retriever's map.
 */
package factory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.support.MultiHandler;

/**
 * The request managers of a fragment manager's fragments and of their children, found in the
 * retriever's lifecycle map.
 */
public final class ChildFactory implements RequestManagerTreeNode {
    private final MultiHandler retriever;
    private final FragmentManager childFragmentManager;

    public ChildFactory(MultiHandler retriever, FragmentManager childFragmentManager) {
        this.retriever = retriever;
        this.childFragmentManager = childFragmentManager;
    }

    @Override
    public Set<RequestManager> getDescendants() {
        // A new set is built on every call, so results reflect the current fragments, and the same
        // manager found twice is kept only once.
        Set<RequestManager> result = new HashSet<>();
        collect(childFragmentManager, result);
        return result;
    }

    private void collect(FragmentManager fragmentManager, Set<RequestManager> result) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            collect(fragment.getChildFragmentManager(), result);
            // A fragment whose lifecycle has no entry in the map adds nothing, but its children
            // are still searched.
            RequestManager manager = (RequestManager) ((HashMap) retriever.first).get(fragment.getLifecycle());
            if (manager != null) {
                result.add(manager);
            }
        }
    }
}
