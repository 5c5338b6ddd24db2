/*
 * Supplies the current session as an ElementChain.
 */
package app.core;

public interface SessionProvider {
    ElementChain getSession();
}
