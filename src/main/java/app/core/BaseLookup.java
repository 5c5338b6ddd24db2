/*
 * Abstract lookup that passes all five constructor arguments unchanged to LookupBase.
 */
package app.core;

public abstract class BaseLookup extends LookupBase {
    public BaseLookup(Object receiver, Class cls, String name, String descriptor, int flags) {
        super(receiver, cls, name, descriptor, flags);
    }
}
