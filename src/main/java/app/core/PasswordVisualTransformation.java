/*
 * Masks text for display by replacing each character with a bullet while keeping cursor offsets
 * one-to-one.
 */
package app.core;

import kotlin.text.StringsKt;

public final class PasswordVisualTransformation implements VisualTransformation {

    @Override
    public final TransformedText filter(AnnotatedString original) {
        String str = String.valueOf('\u2022');
        // The mask has one bullet per UTF-16 char of the original, so "abc" becomes three bullets,
        // which keeps the identity offset mapping valid; any annotations on the original are not
        // carried over.
        String masked = StringsKt.repeat(str, original.text.length());
        AnnotatedString maskedString = new AnnotatedString(masked);
        BoundedCounter mapping = OffsetMapper.IDENTITY;
        return new TransformedText(maskedString, mapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance equals any other, which matches the constant hash below.
        if (!(obj instanceof PasswordVisualTransformation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return '\u2022';
    }
}
