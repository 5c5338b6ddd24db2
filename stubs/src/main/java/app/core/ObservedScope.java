package app.core;

/** Stands in for Compose UI's GraphicsLayerScope, the receiver of a layer block (the stand-in draws no layers). */
public interface ObservedScope {
}
