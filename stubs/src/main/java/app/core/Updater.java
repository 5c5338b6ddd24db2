package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Compose runtime's Updater (set/update/init on the node being emitted), and for a
 * node setter type under the same name. The static members are the one implementation the other
 * Updater names (QrWriter, NodeUpdater, Composables, pg0, HashUtils...) hand on to: a setter runs
 * through composer.apply when the node is new or the value differs from the one stored in the
 * composer's slot, as upstream does.
 */
public interface Updater extends Function2 {

    /** Updater.set(value, block): applies when inserting or when value differs from the remembered one. */
    static void set(Composer composer, Function2 setter, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    static void update(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    /** The key-hash form: value first, setter last. */
    static void updateHash(Composer composer, Integer hash, Function2 setter) {
        set(composer, setter, hash);
    }

    static void setBoxed(Composer composer, Integer hash, Function2 setter) {
        set(composer, setter, hash);
    }

    /** Updater.init(block): runs the block once, when the node is new. */
    static void init(Composer composer, Function2 action) {
        if (composer.inserting) {
            composer.apply(Unit.INSTANCE, action);
        }
    }

    static void initDirty(Composer composer, Function2 action) {
        init(composer, action);
    }

    /** The key-hash write whose compare the caller already made: remembers the hash and applies it. */
    static void applyKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(sameHash), setter);
    }

    /** The outlined "set key hash, then init" step of every layout node. */
    static void applyHashAndInit(int hash, Composer composer, Function2 setter, Composer sameComposer, Function2 action) {
        set(composer, setter, Integer.valueOf(hash));
        init(sameComposer, action);
    }
}
