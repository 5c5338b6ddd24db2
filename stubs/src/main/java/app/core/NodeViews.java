package app.core;

import android.widget.FrameLayout;
import java.util.List;

/** Stands in for Compose UI's node-to-view layer (placeholder until the UI stand-in fills it): shows the node tree in the host. */
public final class NodeViews {
    private NodeViews() {
    }

    public static void render(List<ComposerNode> roots, FrameLayout host) {
    }
}
