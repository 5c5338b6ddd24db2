package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The replacement ErrorMessages.redact uses for host names (kind 25): the character before the
 * match (group 1) stays and the host goes, except a source reference such as "Foo.kt:12", which
 * is kept whole.
 */
public final class IpExtractor implements Function1<MatchResult, CharSequence> {
    public final int kind;

    public IpExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        List<String> groups = match.getGroupValues();
        String host = groups.size() > 2 ? groups.get(2) : match.getValue();
        if (ErrorMessages.FILE_LINE_PATTERN.containsMatchIn(host)) {
            return match.getValue();
        }
        return (groups.size() > 1 ? groups.get(1) : "") + "[redacted]";
    }
}
