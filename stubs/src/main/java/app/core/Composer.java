package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for the Compose runtime's Composer under all its names (UiComposer, IAddressable and
 * kq are thin subclasses; a host makes a kq, which is all four). Every body runs on every pass:
 * shouldExecute (all its names) answers true, so nothing is skipped. Remembered values sit in
 * slots keyed by the path of group keys (a key's n-th use in its parent counts as its own group)
 * plus the position inside the group; a slot or group a pass does not reach is forgotten, and a
 * forgotten Startable (the renamed RememberObserver) is stopped. Emitted nodes are kept as a tree
 * of ComposerNode records, reconciled by position. Any state write schedules one recomposition of
 * every active composition on the main looper.
 */
public class Composer {
    // Keys of the groups the composer opens itself (upstream's node, defaults and provider keys).
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** True while the current group (and so the node emitted in it) is new in this pass. */
    public boolean inserting;
    public boolean S;
    /** The current group path's key hash, under each name the code reads it by. */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long composerKey;
    public long T;

    /** A group: its slots by position, its child groups by key and use count, its node/scope. */
    static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Long, Group> children = new HashMap<>();
        final HashMap<Integer, Integer> uses = new HashMap<>();
        int cursor;
        int pass;
        boolean fresh;
        long savedHash;
        boolean savedInserting;
        ComposerNode node;
        GestureHandler scope;
    }

    private final Group root = new Group();
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<ComposerNode> nodeStack = new ArrayList<>();
    private final ArrayList<ComposerNode> rootNodes = new ArrayList<>();
    private final ArrayList<LocalValueMap> localsStack = new ArrayList<>();
    private final ArrayList<Startable> remembered = new ArrayList<>();
    private final ArrayList<Startable> forgotten = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private LocalValueMap locals = LocalValueMap.EMPTY;
    private Object lastNode;
    private int pass;
    private boolean composing;
    private CoroutineScope scope;
    private Runnable recomposition;
    // The write count this composer's last pass started at: a scheduled recomposition skips it
    // when nothing was written since.
    private long composedWrites = -1;

    public Composer() {
        root.fresh = true;
    }

    // ---- skipping: every body runs ----

    public final boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public final boolean shouldSkip(int forced, boolean changed) {
        return true;
    }

    public final boolean shouldRender(int forced, boolean changed) {
        return true;
    }

    public final boolean shouldCompose(int forced, boolean changed) {
        return true;
    }

    public final boolean Q(int forced, boolean changed) {
        return true;
    }

    /**
     * Never reached while shouldExecute answers true; if called, keeps the group's slots, child
     * groups and nodes as they are.
     */
    public final void skipToGroupEnd() {
        Group group = top();
        group.cursor = group.slots.size();
        for (Group child : group.children.values()) {
            child.pass = pass;
            addNodes(child);
        }
    }

    public final void T() {
        skipToGroupEnd();
    }

    // ---- groups ----

    public final void startReplaceGroup(int key) {
        startGroupInternal(key);
    }

    public final void startGroup(int key) {
        startGroupInternal(key);
    }

    public final void startReplaceableGroup(int key) {
        startGroupInternal(key);
    }

    public final void Y(int key) {
        startGroupInternal(key);
    }

    public final Composer startRestartGroup(int key) {
        startGroupInternal(key);
        return this;
    }

    public final Composer Z(int key) {
        return startRestartGroup(key);
    }

    /** Ends a restart group and returns its recompose scope, kept for the group across passes. */
    public final GestureHandler endRestartGroup() {
        Group group = endGroupInternal();
        if (group.scope == null) {
            group.scope = new GestureHandler(null);
        }
        return group.scope;
    }

    public final GestureHandler t() {
        return endRestartGroup();
    }

    /** Ends the current group; true ends a node group (startReusableNode/startNode). */
    public final void end(boolean isNode) {
        Group group = endGroupInternal();
        if (isNode && group.node != null && !nodeStack.isEmpty() && nodeStack.get(nodeStack.size() - 1) == group.node) {
            nodeStack.remove(nodeStack.size() - 1);
        }
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void startDefaults() {
        startGroupInternal(DEFAULTS_KEY);
    }

    public final void V() {
        startDefaults();
    }

    /** Defaults are always worked out again, as nothing is skipped. */
    public final boolean getDefaultsInvalid() {
        return true;
    }

    public final boolean A() {
        return true;
    }

    public final void endDefaults() {
        end(false);
    }

    public final void q() {
        end(false);
    }

    // ---- slots ----

    /** The value in the next slot of the current group, or the empty sentinel in a new group. */
    public final Object rememberedValue() {
        Group group = top();
        if (group.fresh) {
            return ComposerEmpty.EMPTY;
        }
        int index = group.cursor++;
        return index < group.slots.size() ? group.slots.get(index) : ComposerEmpty.EMPTY;
    }

    public final Object N() {
        return rememberedValue();
    }

    /** Stores value in the slot just read (in a new group: in the next slot). */
    public final void updateRememberedValue(Object value) {
        Group group = top();
        if (group.fresh) {
            group.slots.add(value);
            group.cursor = group.slots.size();
            remember(value);
            return;
        }
        int index = Math.max(group.cursor - 1, 0);
        while (group.slots.size() <= index) {
            group.slots.add(ComposerEmpty.EMPTY);
        }
        group.cursor = Math.max(group.cursor, index + 1);
        Object old = group.slots.set(index, value);
        if (old != value) {
            forget(old);
            remember(value);
        }
    }

    public final void h0(Object value) {
        updateRememberedValue(value);
    }

    /** Compares value with the next slot (equals), stores it there and answers whether it differed. */
    public final boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed((Object) value);
    }

    public final boolean d(int value) {
        return changed((Object) value);
    }

    public final boolean c(float value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedValue(long value) {
        return changed((Object) value);
    }

    /** As changed, but compares by identity. */
    public final boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    // ---- composition locals ----

    /** The innermost provided value of local, else the local's default. */
    public final Object consume(Object local) {
        return locals.read((ProvidableLocal) local);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final LocalValueMap currentCompositionLocalMap() {
        return locals;
    }

    public final LocalValueMap currentCompositionLocalScope() {
        return locals;
    }

    public final LocalValueMap currentLocalMap() {
        return locals;
    }

    public final LocalValueMap currentLocals() {
        return locals;
    }

    public final LocalValueMap currentLayoutNode() {
        return locals;
    }

    public final LocalValueMap l() {
        return locals;
    }

    /** Opens a provider group whose content reads values over the current locals. */
    public final void startProviders(ProvidedValue[] values) {
        startGroupInternal(PROVIDER_KEY);
        localsStack.add(locals);
        locals = locals.plus(values);
    }

    public final void endProviders() {
        locals = localsStack.remove(localsStack.size() - 1);
        end(false);
    }

    // ---- nodes ----

    public final void startReusableNode() {
        startGroupInternal(NODE_KEY);
    }

    public final void startNode() {
        startGroupInternal(NODE_KEY);
    }

    public final void b0() {
        startGroupInternal(NODE_KEY);
    }

    /** Makes this position's node with factory (a kotlin Function0, as every factory type is). */
    public final void createNode(Object factory) {
        Group group = top();
        group.node = new ComposerNode(((Function0) factory).invoke());
        enterNode(group.node);
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    /** Keeps the node made at this position in an earlier pass. */
    public final void useNode() {
        Group group = top();
        if (group.node == null) {
            throw new IllegalStateException("useNode: no node was created at this position");
        }
        enterNode(group.node);
    }

    public final void k0() {
        useNode();
    }

    /** The node being emitted (the one the Updater setters target). */
    public Object getCurrentNode() {
        return nodeStack.isEmpty() ? lastNode : nodeStack.get(nodeStack.size() - 1).node;
    }

    public void apply(Object value, Function2 setter) {
        setter.invoke(getCurrentNode(), value);
    }

    /** The top-level nodes of the last pass. */
    public List<ComposerNode> getRootNodes() {
        return rootNodes;
    }

    public void recordSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    // ---- the host's side ----

    /** The composition's coroutine scope (main thread, supervisor job); cancelled by dispose. */
    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return scope;
    }

    public final CoroutineContext getCoroutineContext() {
        return getCoroutineScope().getCoroutineContext();
    }

    /**
     * Runs one pass: body composes under the root with the given locals; then forgotten
     * observers stop, new ones start and the side effects run.
     */
    public final void compose(LocalValueMap hostLocals, Runnable body) {
        if (composing) {
            throw new IllegalStateException("compose while composing");
        }
        composing = true;
        composedWrites = WRITES.get();
        pass++;
        stack.clear();
        nodeStack.clear();
        localsStack.clear();
        rootNodes.clear();
        lastNode = null;
        locals = hostLocals;
        root.pass = pass;
        root.cursor = 0;
        root.uses.clear();
        stack.add(root);
        setInserting(root.fresh);
        setHash(0L);
        try {
            body.run();
            if (stack.size() != 1) {
                throw new IllegalStateException("unbalanced groups: " + (stack.size() - 1) + " left open");
            }
            finishGroup(root);
            root.fresh = false;
        } finally {
            stack.clear();
            composing = false;
        }
        dispatchEffects();
    }

    /** Makes this composer one of those recomposed when state changes; recomposition runs a pass. */
    public final void activate(Runnable recomposition) {
        this.recomposition = recomposition;
        synchronized (ACTIVE) {
            if (!ACTIVE.contains(this)) {
                ACTIVE.add(this);
            }
        }
    }

    /** Leaves the active set and forgets everything remembered; the next pass starts afresh. */
    public final void dispose() {
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        forgetGroup(root);
        root.slots.clear();
        root.children.clear();
        root.fresh = true;
        rootNodes.clear();
        dispatchEffects();
        sideEffects.clear();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    private static final ArrayList<Composer> ACTIVE = new ArrayList<>();
    private static final AtomicLong WRITES = new AtomicLong();

    /**
     * Posts a recomposition of every active composition to the main looper. Each write posts (no
     * "already scheduled" flag that a dropped post would leave set); a composition that has seen
     * every write since its last pass skips the later posts.
     */
    public static void scheduleRecomposition() {
        WRITES.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<Composer> active;
            synchronized (ACTIVE) {
                active = new ArrayList<>(ACTIVE);
            }
            for (Composer composer : active) {
                if (composer.recomposition != null && composer.composedWrites != WRITES.get()) {
                    composer.recomposition.run();
                }
            }
        });
    }

    // ---- internals ----

    private Group top() {
        return stack.get(stack.size() - 1);
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void setHash(long value) {
        compoundKeyHash = value;
        compositeKeyHash = value;
        composerKey = value;
        T = value;
    }

    private Group startGroupInternal(int key) {
        Group parent = top();
        int use = parent.uses.merge(key, 1, Integer::sum) - 1;
        long id = ((long) key << 32) | (use & 0xffffffffL);
        Group group = parent.children.get(id);
        boolean fresh = group == null;
        if (fresh) {
            group = new Group();
            parent.children.put(id, group);
        }
        group.fresh = fresh;
        group.pass = pass;
        group.cursor = 0;
        group.uses.clear();
        group.savedHash = compoundKeyHash;
        group.savedInserting = inserting;
        stack.add(group);
        setInserting(fresh);
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ key);
        return group;
    }

    private Group endGroupInternal() {
        if (stack.size() <= 1) {
            throw new IllegalStateException("end without a matching start");
        }
        Group group = stack.remove(stack.size() - 1);
        finishGroup(group);
        setInserting(group.savedInserting);
        setHash(group.savedHash);
        return group;
    }

    /** Forgets the slots after the last one read and the child groups this pass did not reach. */
    private void finishGroup(Group group) {
        while (group.slots.size() > group.cursor) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        Iterator<Group> children = group.children.values().iterator();
        while (children.hasNext()) {
            Group child = children.next();
            if (child.pass != pass) {
                children.remove();
                forgetGroup(child);
            }
        }
        group.fresh = false;
    }

    private void forgetGroup(Group group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        for (Group child : group.children.values()) {
            forgetGroup(child);
        }
    }

    private void remember(Object value) {
        if (value instanceof Startable) {
            remembered.add((Startable) value);
        }
    }

    private void forget(Object value) {
        if (value instanceof Startable) {
            // Remembered and forgotten in the same pass: abandoned, never started.
            if (remembered.remove(value)) {
                ((Startable) value).cancel();
            } else {
                forgotten.add((Startable) value);
            }
        }
    }

    private void dispatchEffects() {
        ArrayList<Startable> stopping = new ArrayList<>(forgotten);
        ArrayList<Startable> starting = new ArrayList<>(remembered);
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (int i = stopping.size() - 1; i >= 0; i--) {
            stopping.get(i).stop();
        }
        for (Startable observer : starting) {
            observer.start();
        }
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    private void enterNode(ComposerNode node) {
        node.children.clear();
        (nodeStack.isEmpty() ? rootNodes : nodeStack.get(nodeStack.size() - 1).children).add(node);
        nodeStack.add(node);
        lastNode = node.node;
    }

    /** Puts the nodes emitted under a skipped group back into the current parent. */
    private void addNodes(Group group) {
        if (group.node != null) {
            (nodeStack.isEmpty() ? rootNodes : nodeStack.get(nodeStack.size() - 1).children).add(group.node);
            return;
        }
        for (Group child : group.children.values()) {
            addNodes(child);
        }
    }
}
