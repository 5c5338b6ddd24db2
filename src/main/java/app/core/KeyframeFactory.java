/*
 * A SuspendAction that also builds SuspendActions from an element chain, an int and an ArcMode.
 */
package app.core;

public interface KeyframeFactory extends SuspendAction {
    SuspendAction create(ElementChain elementChain, int i, ArcMode arcMode);
}
