package app.core;

/** Stands in for Compose UI text's ImeOptions as the text-input service callbacks pass them. */
public class Options {
}
