package app.core;

/** Stands in for Compose foundation's Arrangement.Vertical: how a column spaces its children (spacing in dp). */
public interface VerticalArrangement {
    default float getSpacing() {
        return 0.0f;
    }
}
