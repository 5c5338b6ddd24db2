package app.core;

/** Stands in for a merged holder of library singletons and helpers; here the package lookup ResolveInfoAction runs. */
public final class CloseUtils {
    public static final PackageResolver packageResolver = new PackageResolver();
}
