package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Merged composable lambda under an obfuscated name; kind 2 is a text field's label slot: run with its label scope, it composes the label. */
public final class uv implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Function2 content;

    public uv(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(composer, Integer.valueOf(0));
    }
}
