package app.core;

/**
 * Stands in for the Compose runtime's SnapshotMutationPolicy: equivalent decides whether a write
 * changes a state (an equivalent write is dropped and schedules nothing). The three upstream
 * policies are the constants below.
 */
public interface MutationPolicy extends ViewState {
    MutationPolicy NEVER_EQUAL = (first, second) -> false;
    MutationPolicy STRUCTURAL = (first, second) -> java.util.Objects.equals(first, second);
    MutationPolicy REFERENTIAL = (first, second) -> first == second;

    boolean equivalent(Object first, Object second);
}
