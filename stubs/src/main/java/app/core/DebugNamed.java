package app.core;

import android.content.ContextWrapper;

/**
 * Stands in for androidx.window's WindowMetricsCalculator under the name TokenStore implements:
 * the window's current bounds and density for a UI or application context.
 */
public interface DebugNamed {
    ComputedWindowMetrics computeWindowMetrics(ContextWrapper context, DensityProvider densityProvider);
}
