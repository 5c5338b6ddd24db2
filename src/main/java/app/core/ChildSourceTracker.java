/*
 * Searches a tree of SourceGroup children depth-first for one target object, matched by identity,
 * and records the path it finds in children. On a hit, each group on the way back up adds an
 * entry, so the innermost group's entry comes first and the outermost comes last. addEntry keeps
 * only the index; its group and object arguments are not stored.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ChildSourceTracker {
    public final ArrayList children;

    public ChildSourceTracker(Object obj) {
        this.children = new ArrayList();
    }

    public final void addEntry(int i, SourceGroup sourceGroup, Object obj) {
        SourceEntry sourceEntry = new SourceEntry(i, null, null);
        this.children.add(sourceEntry);
    }

    /**
     * Returns true when obj sits somewhere under sourceGroup. A group with no child list counts as
     * a match and records index i. Any child that is neither a LocationHolder nor a SourceGroup
     * goes to ThrowHelper instead.
     */
    public final boolean searchSource(int i, SourceGroup sourceGroup, Object obj) {
        ArrayList arrayList = sourceGroup.childInfo;
        if (arrayList == null) {
            addEntry(i, sourceGroup, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            if (obj2 instanceof LocationHolder) {
                if (obj2 == obj) {
                    addEntry(0, sourceGroup, obj2);
                    return true;
                }
            } else if (obj2 instanceof SourceGroup) {
                if (searchSource(i, (SourceGroup) obj2, obj)) {
                    addEntry(0, sourceGroup, obj2);
                    return true;
                }
            } else {
                ThrowHelper.throwIllegalStateWithMessage(obj2, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    public final void addIfMatch(int i, Object obj, SourceGroup sourceGroup, Object obj2) {
        // Adds an entry only when obj is the composer's empty marker; any other value is ignored.
        if (Intrinsics.areEqual(obj, ComposerEmpty.INSTANCE)) {
            addEntry(i, sourceGroup, null);
        }
    }
}
