package app.core;

import android.content.ContextWrapper;

/** Stands in for androidx.window's DensityCompatHelper: the display density of a context (AppHelper is one, see wi). */
public interface DensityProvider {
    float density(ContextWrapper context);
}
