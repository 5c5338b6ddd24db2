package app.core;

/**
 * Stands in for two things under one renamed name: Compose UI text's FontFamily.Resolver as the
 * text-substitution code carries it (see FontFamilyResolver), and, for the switch tables
 * (EnumOrdinalMap), Compose foundation's Direction enum, which is ix (values() hands on to it).
 */
public interface Direction extends FontFamilyResolver {
    static ix[] values() {
        return ix.values();
    }
}
