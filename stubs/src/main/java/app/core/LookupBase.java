package app.core;

import kotlin.jvm.internal.PropertyReference;

/** Stands in for kotlin.jvm.internal.PropertyReference under a renamed name: hands its five arguments on to the real base. */
public abstract class LookupBase extends PropertyReference {
    public LookupBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
