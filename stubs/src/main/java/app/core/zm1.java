package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose UI's ScrollObservationScope under an obfuscated name: a scroll-observed semantics node and the list of scopes it belongs to (g). */
public class zm1 {
    public final List<Object> g = new ArrayList<>();
}
