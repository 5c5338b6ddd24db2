package app.core;

/** Stands in for kotlin.Lazy under an obfuscated name (ue0.B makes one that hands on to the real Lazy). */
public interface ta1 extends kotlin.Lazy<Object> {
}
