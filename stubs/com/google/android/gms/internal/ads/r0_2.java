// Stand-in for com.google.android.gms.internal.ads.r0_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class r0_2 {
    public long start;
    public long end;
    public String h;
    public final List<r0_2> children = new ArrayList<>();

    // Adds this node's and its children's start and end times.
    public void g(TreeSet set, boolean inherited) {
        if (start != -1) {
            set.add(start);
        }
        if (end != -1) {
            set.add(end);
        }
        for (r0_2 child : children) {
            child.g(set, inherited);
        }
    }

    public boolean isActive(long time) {
        return (start == -1 || start <= time) && (end == -1 || time < end);
    }

    // Image entries: nodes here carry no image references, so only the children are searched.
    public void h(long time, String region, ArrayList list) {
        if (!isActive(time)) {
            return;
        }
        for (r0_2 child : children) {
            child.h(time, region, list);
        }
    }

    public void j(long time, boolean descendant, String region, TreeMap map) {
        if (!isActive(time)) {
            return;
        }
        for (r0_2 child : children) {
            child.j(time, descendant, region, map);
        }
    }

    public void i(long time, Map styles, HashMap regions, String region, TreeMap map) {
        if (!isActive(time)) {
            return;
        }
        for (r0_2 child : children) {
            child.i(time, styles, regions, region, map);
        }
    }
}
