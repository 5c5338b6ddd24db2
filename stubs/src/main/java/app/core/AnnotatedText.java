package app.core;

/** Stands in for Compose UI text's AnnotatedString as the type text-field semantics pass it on as (AnnotatedString implements it). */
public interface AnnotatedText {
}
