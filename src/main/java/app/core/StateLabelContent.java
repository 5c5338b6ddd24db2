/*
 * Builds the test button's label text and colour on each composition pass from the testing and
 * result states. While testing it shows the in-progress text; otherwise a ConnectionResult adds
 * its message and success or error colour. When the composer reports no change, it skips the
 * group.
 */
package app.core;

/**
 * The proxy editor's test button label (kind 7): "测试中…" while testing, else "测试连接" with the
 * last result after it ("连接正常 · 85 ms" or why it failed).
 */
public final class StateLabelContent implements ComposableFunction3 {
    public final int kind;
    public final MutableState testing;
    public final MutableState result;

    public StateLabelContent(int kind, MutableState testing, MutableState result) {
        this.kind = kind;
        this.testing = testing;
        this.result = result;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String label = "测试连接";
            // The colour stays unspecified while testing or when result holds no ConnectionResult.
            long color = ColorValue2.UNSPECIFIED;
            Object last = result.getValue();
            // Boolean.TRUE.equals reads a null testing value as not testing.
            if (Boolean.TRUE.equals(testing.getValue())) {
                label = "测试中…";
            } else if (last instanceof ConnectionResult) {
                ConnectionResult outcome = (ConnectionResult) last;
                // A success with latencyMs 85 and message m gives "测试连接 · m · 85 ms". A failure,
                // or a null latency, leaves out the latency part.
                label = "测试连接 · " + outcome.message + (outcome.success && outcome.latencyMs != null ? " · " + outcome.latencyMs + " ms" : "");
                color = outcome.success ? AppTheme.colors().success : AppTheme.colors().error;
            }
            TextComposable.Text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
