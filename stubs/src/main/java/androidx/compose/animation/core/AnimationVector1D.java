package androidx.compose.animation.core;

/** Stands in for Compose animation's AnimationVector1D: the vector type of an Animatable of one float. */
public final class AnimationVector1D {
}
