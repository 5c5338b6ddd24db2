package app.core;

/** Stands in for the Compose runtime's SnapshotMutationPolicy under an obfuscated name: b is equivalent (see MutationPolicy). */
public interface pj1 extends MutationPolicy {
    boolean b(Object first, Object second);

    @Override
    default boolean equivalent(Object first, Object second) {
        return b(first, second);
    }
}
