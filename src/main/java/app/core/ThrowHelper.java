/*
 * The class holds two kinds of code. Its static helpers build an exception from a message and
 * optional values, and always throw it. They are declared void, so a caller that must return a
 * value needs an unreachable return after the call. An instance, with kind chosen at construction,
 * serves as several small strategies: a check that is never enabled, a selection adjuster spanning
 * the whole entry, a color-curve transform and an identity float transform.
 */
package app.core;

import android.view.contentcapture.ContentCaptureSession;
import android.view.textclassifier.TextClassifier;

import java.util.NoSuchElementException;

public final class ThrowHelper implements EnabledCheck, SelectionAdjuster, DoubleTransform, FloatTransform {
    public final int kind;

    public ThrowHelper(int i) {
        this.kind = i;
    }

    public static ContentCaptureSession toContentCaptureSession(Object obj) {
        // Plain cast: a wrong type throws ClassCastException, and null passes through.
        return (ContentCaptureSession) obj;
    }

    public static TextClassifier toTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgumentWithValue(Object value, String message) {
        // The text is message followed by value, although value is the first parameter; for
        // example, value 7 and message "bad: " give "bad: 7".
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalArgumentWithValues(String message, Object first, Object second) {
        // Appends both values right after the message, with no separator.
        String sb = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwWrapped(String message, Object value, Throwable cause) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        // Keeps cause attached as the exception's cause, so its stack trace is kept.
        throw new RuntimeException(sb.toString(), cause);
    }

    public static void throwIndexOutOfBoundsAt(StringBuilder sb, int i) {
        // Appends the index to the caller's own builder before throwing, so that builder is
        // changed.
        sb.append(i);
        String sb2 = sb.toString();
        throw new IndexOutOfBoundsException(sb2);
    }

    public static void throwNoValue() {
        // NoValueException is thrown without a message.
        throw new NoValueException();
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(message): always throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(message) under another name: always throws, despite the name. */
    public static void throwOrReturn(String message) {
        fail(message);
    }

    /** throwIllegalStateWithValue under another name: the value follows message directly. */
    public static void throwIllegalStateWithMessage(Object value, String message) {
        throwIllegalStateWithValue(value, message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateWithValueText(Object value, String message) {
        // Produces the same text as throwIllegalStateWithValue; the extra toString changes
        // nothing.
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithSuffix(Object value, String message) {
        String sb = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(sb);
    }

    @Override
    public boolean isEnabled() {
        // Returns false for every kind.
        return false;
    }

    @Override
    public SelectionRange adjust(SelectionSnapshot selectionSnapshot) {
        // The snapshot's entry must be a SelectableEntry. The range runs from the anchor at its
        // startOffset to the anchor at its endOffset and keeps whether the snapshot is crossed.
        SelectableEntry selectableEntry = (SelectableEntry) selectionSnapshot.entry;
        return new SelectionRange(selectableEntry.anchorAt(selectableEntry.startOffset), selectableEntry.anchorAt(selectableEntry.endOffset), selectionSnapshot.crossStatus() == CrossStatus.CROSSED);
    }

    @Override
    public double applyAsDouble(double d) {
        // Kinds 0 and 1 apply the inverse and forward curve with primaryParams. Kinds 2 and 3
        // apply the extended pair with secondaryParams. Any other kind returns d unchanged.
        int i = this.kind;
        if (i == 0) {
            return ColorCurves.inverseCurve(ColorCurves.primaryParams, d);
        }
        switch (i) {
            case 1:
                return ColorCurves.curve(ColorCurves.primaryParams, d);
            case 2:
                return ColorCurves.inverseExtendedCurve(ColorCurves.secondaryParams, d);
            case 3:
                return ColorCurves.extendedCurve(ColorCurves.secondaryParams, d);
            default:
                return d;
        }
    }

    @Override
    public float transform(float f) {
        // Identity: returns the input whatever the kind.
        return f;
    }
}
