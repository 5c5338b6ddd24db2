package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's Modifier under a renamed name, as the one concrete base of the
 * stand-in's modifiers: every modifier helper returns one, so it serves under every modifier type
 * name (Modifier, UiModifier, jz0, ModifierChain).
 */
public abstract class ModifierChain implements Modifier, UiModifier, jz0 {

    /** Modifier.then: the empty modifier on either side drops out. */
    public static ModifierChain combine(Modifier outer, Modifier inner) {
        if (inner == null || inner instanceof ModifierCompanion) {
            return of(outer);
        }
        if (outer == null || outer instanceof ModifierCompanion) {
            return of(inner);
        }
        return new CombinedModifier(outer, inner);
    }

    /** The modifier as a ModifierChain (null reads as the empty modifier). */
    public static ModifierChain of(Modifier modifier) {
        if (modifier == null) {
            return ModifierCompanion.INSTANCE;
        }
        if (modifier instanceof ModifierChain) {
            return (ModifierChain) modifier;
        }
        return new CombinedModifier(ModifierCompanion.INSTANCE, modifier);
    }

    /** The leaf elements of a modifier, outermost first. */
    public static List<Object> elements(Modifier modifier) {
        List<Object> out = new ArrayList<>();
        if (modifier != null) {
            modifier.fold(new Collector(), out);
        }
        return out;
    }

    private static final class Collector implements ComposableFunction2 {
        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object acc, Object element) {
            ((List<Object>) acc).add(element);
            return acc;
        }
    }
}
