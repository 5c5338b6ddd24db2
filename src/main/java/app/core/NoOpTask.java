/*
 * Shared singleton BaseTask whose run does nothing.
 */
package app.core;

public final class NoOpTask extends BaseTask {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final void run() {
    }
}
