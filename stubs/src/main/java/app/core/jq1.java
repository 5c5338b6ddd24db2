package app.core;

/** Stands in for Compose UI graphics' Shape under an obfuscated name (see Shape). */
public interface jq1 extends Shape {
}
