package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose UI's Layout/ReusableComposeNode as the stand-in's building blocks use it:
 * emits one layout node carrying a WidgetSpec or LayoutPolicy and a modifier, with its children
 * composed inside, each block in a group of its own so what it emits never shifts the caller's
 * slots. Also runs content lambdas with the receiver and arity the block expects.
 */
public final class NodeEmitter {
    private NodeEmitter() {
    }

    /** Emits a node: startReusableNode, create/use, policy and modifier set, children, end(true). */
    public static void node(Composer composer, int key, Object policy, Modifier modifier, Runnable children) {
        composer.startReplaceGroup(key);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(DefaultProvider.defaultFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, NodeSetter.SET_MEASURE_POLICY, policy);
        Updater.set(composer, NodeSetter.SET_MODIFIER, ModifierChain.of(modifier));
        if (children != null) {
            children.run();
        }
        composer.end(true);
        composer.end(false);
    }

    /** Runs a content lambda taking a scope receiver (RowScope.() -> Unit and the like). */
    public static void content(Object lambda, Object scope, Composer composer) {
        if (lambda instanceof Function3) {
            ((Function3) lambda).invoke(scope, composer, Integer.valueOf(0));
        } else if (lambda instanceof Function2) {
            ((Function2) lambda).invoke(composer, Integer.valueOf(0));
        }
    }

    /** Runs a content lambda without a receiver (@Composable () -> Unit). */
    public static void content(Object lambda, Composer composer) {
        if (lambda instanceof Function2) {
            ((Function2) lambda).invoke(composer, Integer.valueOf(0));
        } else if (lambda instanceof Function3) {
            ((Function3) lambda).invoke(ScopeInstance.INSTANCE, composer, Integer.valueOf(0));
        }
    }

    /** Emits a lazy list's declared items in order, each item in a group keyed by its key. */
    public static void lazyItems(ScopeInstance scope, Composer composer) {
        int index = 0;
        for (ScopeInstance.Entry entry : scope.entries) {
            for (int i = 0; i < entry.count; i++) {
                Object key = entry.key instanceof Function1 ? ((Function1) entry.key).invoke(Integer.valueOf(i)) : entry.key;
                composer.startReplaceGroup(key != null ? key.hashCode() : index);
                if (entry.indexed && entry.content instanceof Function4) {
                    ((Function4) entry.content).invoke(ScopeInstance.INSTANCE, Integer.valueOf(i), composer, Integer.valueOf(0));
                } else {
                    content(entry.content, ScopeInstance.INSTANCE, composer);
                }
                composer.end(false);
                index++;
            }
        }
    }

    /** The onClick of a button-like block (any Function0), or null. */
    public static Object callback(Object onClick) {
        return onClick instanceof Function0 ? onClick : null;
    }
}
