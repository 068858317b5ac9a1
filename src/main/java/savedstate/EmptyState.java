package savedstate;

/**
 * Type of SuperSavedState.NO_STATE, the marker for a missing superclass state.
 */
public final class EmptyState extends SuperSavedState {
}
