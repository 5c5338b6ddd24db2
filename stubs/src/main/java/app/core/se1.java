package app.core;

/** Stands in for Compose UI's PointerInputScope under an obfuscated name (see PointerScope). */
public interface se1 extends PointerScope {
}
