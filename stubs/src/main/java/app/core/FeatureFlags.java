package app.core;

/** Stands in for Compose UI's feature flags (ComposeUiFlags) as TreeNode reads them: the child-target search is off in the stand-in host. */
public final class FeatureFlags {
    public static boolean enabled = false;

    private FeatureFlags() {
    }
}
