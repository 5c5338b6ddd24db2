package app.core;

/** Stands in for a Compose layout-policy interface under an obfuscated name: four int-valued calls (a, c with the density scope; b, d with a second argument), as LazyProxy forwards them. */
public interface g82 {
    int a(ow scope);

    int b(ow scope, bi0 argument);

    int c(ow scope);

    int d(ow scope, bi0 argument);
}
