package colors;

import java.util.ArrayList;
import java.util.List;

/** Colours picked so far in this process, oldest first. */
public final class ColorHistory {
    /**
     * Kept in memory only, so it starts empty in each new process.
     */
    public static final List<Integer> recentColors = new ArrayList<>();

    private ColorHistory() {
    }
}
