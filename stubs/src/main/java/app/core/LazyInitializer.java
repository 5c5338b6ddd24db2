package app.core;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for a renamed merged lambda class that lazy() runs; kind 4 is Compose UI's
 * InputMethodManagerImpl lookup: the InputMethodManager of the view a kind-4 ApiClient holds.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final ApiClient owner;

    public LazyInitializer(int kind, ApiClient owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        View view = (View) owner.getFirst();
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
