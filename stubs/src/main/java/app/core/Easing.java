package app.core;

/** Stands in for Compose animation's Easing (fraction in, eased fraction out). */
public interface Easing {
    float transform(float fraction);
}
