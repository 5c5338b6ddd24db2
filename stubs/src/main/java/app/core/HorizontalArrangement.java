package app.core;

/** Stands in for Compose foundation's Arrangement.Horizontal: how a row spaces its children (spacing in dp). */
public interface HorizontalArrangement {
    default float getSpacing() {
        return 0.0f;
    }
}
