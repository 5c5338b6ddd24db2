package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Stands in for two Kotlin stdlib classes merged under one renamed name: kotlin.text.Regex (the
 * pattern constructor; replace, replaceEach and containsMatchIn hand on to the real Regex) and
 * kotlin.jvm.internal.Ref.ObjectRef (the no-argument constructor and its value).
 */
public final class PatternHolder {
    public Object value;
    public final Regex regex;

    public PatternHolder() {
        this.regex = null;
    }

    public PatternHolder(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public String replaceEach(CharSequence input, Function1<? super MatchResult, ? extends CharSequence> transform) {
        return regex.replace(input, transform);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }
}
