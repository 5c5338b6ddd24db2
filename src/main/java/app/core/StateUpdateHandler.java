/*
 * Handles three events on a shared RouteState through one Action. Kind 0 turns the current draft
 * into a RouteSet and appends it to a caller's list. Kind 1 renames the route entry, creating it
 * with a fresh draft if there is none. Any other kind sets the entry's enabled flag. Renaming and
 * a successful toggle both end with notifyChanged, validate and refresh, in that order; toggling
 * without an entry returns false and skips them.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateHandler implements Action {
    /**
     * 0 builds a route set, 1 renames, and any other value toggles enabled.
     */
    public final int kind;
    public final RouteState owner;

    // 构造器
    public StateUpdateHandler(RouteState state, int kind) {
        this.kind = kind;
        this.owner = state;
    }

    @Override
    public final Object invoke(Object param) {
        int currentKind = this.kind;
        RouteState state = this.owner;

        switch (currentKind) {
            case 0: {
                // 返回 Boolean
                List list = (List) param;
                RouteDraft draft = state.getDraft();
                // The owner's style is merged with ColorValue2.DEFAULT using the arguments as
                // written, and this copy is shared by both built objects.
                TextStyle styleCopy = TextStyle.merge(state.style, ColorValue2.DEFAULT, 0L, null, null, 0L, 0, 0L, 16777214);
                Anchor anchor = draft.anchor;
                RouteSet routeSet = null;
                // A RouteSet is built only when anchor, overlay, spanA and spanB are all non-null.
                // If any is missing, nothing is added and false is returned.
                if (anchor != null) {
                    Overlay overlay = draft.overlay;
                    if (overlay != null) {
                        String s3 = draft.label;
                        RouteTag tag = new RouteTag(s3);
                        if (draft.spanA != null && draft.spanB != null) {
                            // Clears bits 2 through 32 of mask and keeps bits 0 and 1 and
                            // everything from bit 33 up; for example, mask 7 gives 3.
                            long spanB = draft.mask & ~0x1fffffffcL;
                            // The margin holder and the index start with empty lists and share the
                            // same tag and merged style; the range wraps the index with spanB,
                            // offset and size.
                            MarginHolder m1 = new MarginHolder(tag, styleCopy, CollectionsKt.emptyList(),
                                    draft.offset, draft.flag, draft.size, overlay, anchor, draft.direction, spanB);
                            RouteIndex index = new RouteIndex(tag, styleCopy, CollectionsKt.emptyList(),
                                    overlay, draft.direction);
                            RouteRange range = new RouteRange(index, spanB, draft.offset, draft.size);
                            routeSet = new RouteSet(m1, range, draft.limit);
                        }
                    }
                }
                if (routeSet != null) {
                    list.add(routeSet);
                }
                return routeSet != null;
            }
            case 1: {
                // 返回 Boolean.TRUE
                String newName = ((RouteTag) param).text;
                RouteEntry entry = state.entry;
                if (entry == null) {
                    // 创建新的 entry
                    String prefix = state.prefix;
                    RouteEntry newEntry = new RouteEntry(prefix, newName);
                    TextStyle style = state.style;
                    Direction dir = state.direction;
                    int size = state.size;
                    boolean flag = state.flag;
                    int offset = state.offset;
                    int height = state.spacing;
                    RouteDraft newDraft = new RouteDraft(newName, style, dir, size, flag, offset, height);
                    Overlay overlay = state.getDraft().overlay;
                    newDraft.attachOverlay(overlay);
                    newEntry.draft = newDraft;
                    // The entry is published on the state only after its draft is fully set up.
                    state.entry = newEntry;
                } else {
                    // An existing entry changes only when the name differs. The same name skips
                    // the draft update but still runs the notify sequence below.
                    if (!Intrinsics.areEqual(newName, entry.name)) {
                        entry.name = newName;
                        RouteDraft draft = entry.draft;
                        if (draft != null) {
                            TextStyle style = state.style;
                            Direction dir = state.direction;
                            int size = state.size;
                            boolean flag = state.flag;
                            int offset = state.offset;
                            int height = state.spacing;
                            draft.label = newName;
                            draft.textStyle = style;
                            draft.direction = dir;
                            draft.size = size;
                            draft.flag = flag;
                            draft.offset = offset;
                            draft.height = height;
                            // dirtyBits = (dirtyBits << 2) | 0x2
                            long bits = draft.dirtyBits;
                            bits = (bits << 2) | 0x2L;
                            draft.dirtyBits = bits;
                            // Each rename shifts dirtyBits left by two and sets bit 1, so 1
                            // becomes 6 and 6 becomes 26; refresh runs only after every field and
                            // the bits are set.
                            draft.refresh();
                        }
                    }
                }
                // These three run after both the create and the update path, so listeners see the
                // final entry.
                NodeUtils.notifyChanged(state);
                Checks.validate(state);
                ListFactory.refresh(state);
                return Boolean.TRUE;
            }
            default: {
                // 接收 Boolean，返回 Boolean
                boolean enabled = (Boolean) param;
                RouteEntry entry = state.entry;
                // Without an entry nothing is changed or notified, and false is returned.
                if (entry == null) {
                    return false;
                } else {
                    entry.enabled = enabled;
                    NodeUtils.notifyChanged(state);
                    Checks.validate(state);
                    ListFactory.refresh(state);
                    return true;
                }
            }
        }
    }
}
