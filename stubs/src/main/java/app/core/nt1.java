package app.core;

/** Stands in for Compose UI graphics' Brush under an obfuscated name; the stand-in's brushes are solid colours (see SolidFill). */
public class nt1 extends SolidFill {
    public nt1(long color) {
        super(color);
    }
}
