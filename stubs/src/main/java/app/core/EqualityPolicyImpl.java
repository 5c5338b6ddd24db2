package app.core;

import java.util.Objects;

/** Stands in for the Compose runtime's SnapshotMutationPolicy under a renamed name: values are equivalent when equal (as MutationPolicy.STRUCTURAL). */
public final class EqualityPolicyImpl implements MutationPolicy {
    @Override
    public boolean equivalent(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
