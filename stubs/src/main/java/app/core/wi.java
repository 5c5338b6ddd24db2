package app.core;

import android.content.ContextWrapper;

/** Stands in for androidx.window's DensityCompatHelper under an obfuscated name: f is the density (see DensityProvider). */
public interface wi extends DensityProvider {
    float f(ContextWrapper context);

    @Override
    default float density(ContextWrapper context) {
        return f(context);
    }
}
