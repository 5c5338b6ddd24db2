package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The theme names the app knows (light and dark); the screens only touch entries to load the class. */
public final class ThemeRegistry {
    public static final Set entries = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList("light", "dark")));

    private ThemeRegistry() {
    }
}
