package app.core;

/** Stands in for Compose material3's TextFieldLabelPosition.Attached under an obfuscated name: the label sits in the field's outline (the stand-in shows it as the hint). */
public final class gz1 {
}
