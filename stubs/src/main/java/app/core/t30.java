package app.core;

/** Stands in for an autofill menu item handed to the text field's autofill action (its text read through e7). */
public interface t30 {
}
