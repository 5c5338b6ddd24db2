package app.core;

/** Stands in for the options an input-connection wrapper is built with, under an obfuscated name; callers only hand them on. */
public interface f3 {
}
