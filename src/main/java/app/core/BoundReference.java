package app.core;

/**
 * A bound reference to a view-model method (Kotlin's function reference class), as a one- or
 * no-argument function; the method is picked by its name: setAppSplitEnabled (the app split
 * switch's onCheckedChange) and refreshDevices (the device list's refresh). FunctionRef is the
 * same reference under a second name.
 */
public class BoundReference extends BoundLambda implements Action, Callback, ReflectedCallable {
    public final int kind;

    // The last two arguments are the reference's flag words; invoke needs neither.
    public BoundReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, ownerClass, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if ("setAppSplitEnabled".equals(getName())) {
            ((AccountRepository) owner).setAppSplitEnabled((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("BoundReference " + getName() + " takes no argument");
    }

    @Override
    public final Object invoke() {
        if ("refreshDevices".equals(getName())) {
            ((AccountRepository) owner).refreshDevices();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("BoundReference " + getName() + " takes an argument");
    }
}
