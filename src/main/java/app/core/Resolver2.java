/*
 * Single-method interface mapping a LocalValueMap argument to an untyped Object result.
 */
package app.core;

public interface Resolver2 {
    Object resolve(LocalValueMap graphicsLayerNode);
}
