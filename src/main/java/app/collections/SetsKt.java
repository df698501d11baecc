/*
 * Adds one element to a set by copying into a new insertion-ordered set, leaving the input set
 * unchanged.
 */
package app.collections;

import java.util.LinkedHashSet;
import java.util.Set;

import app.sets.SetsBase;
import app.view.ViewClickKt;

public final class SetsKt extends SetsBase {
    public static final Set plus(Set set, Object obj) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(ViewClickKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // If obj is already present the add does nothing, so the result equals the input with its
        // order kept.
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
