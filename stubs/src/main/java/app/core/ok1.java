package app.core;

/** Stands in for Compose foundation's RoundedCornerShape type under an obfuscated name (pk1.a makes one: a RoundedShape). */
public interface ok1 extends CornerShape, SizeSpec {
}
