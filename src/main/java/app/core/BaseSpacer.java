/*
 * An abstract type that adds nothing to BaseSpacerSupport.
 */
package app.core;

public abstract class BaseSpacer extends BaseSpacerSupport {
}
