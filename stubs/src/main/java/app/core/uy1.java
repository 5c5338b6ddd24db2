package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose UI graphics' ColorProducer under an obfuscated name: a() is the colour the wrapped reference gives now. */
public final class uy1 {
    public final Function0 reference;

    public uy1(Function0 reference) {
        this.reference = reference;
    }

    public long a() {
        Object color = reference.invoke();
        return color instanceof xm ? ((xm) color).a : ColorValue2.unbox(color);
    }
}
