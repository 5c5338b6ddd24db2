/*
 * Screen-density source that can also report whether it is ready and which writing direction it
 * uses.
 */
package app.core;

public interface LayoutDirectionOwner extends ScreenDensity {
    boolean isReady();

    WritingDirection getLayoutDirection();
}
