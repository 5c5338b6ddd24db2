package app.core;

import kotlin.jvm.functions.Function4;

/** Stands in for kotlin.jvm.functions.Function4 under an obfuscated name whose invoke is called l (a lazy list's item content). */
public interface s70 extends Function4 {
    Object l(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return l(p1, p2, p3, p4);
    }
}
