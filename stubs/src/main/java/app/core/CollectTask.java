package app.core;

/** The collector of an anchored drag's inputs (TaskRunnerCoroutine.kt): runs the drag block on the state for the latest (anchors, target) pair. */
public final class CollectTask {
    public final TaskBlock block;
    public final y3 state;
    public final int kind;

    public CollectTask(TaskBlock block, y3 state, kotlin.coroutines.Continuation completion, int kind) {
        this.block = block;
        this.state = state;
        this.kind = kind;
    }

    public void invoke(Object latest) {
        ha1 pair = (ha1) latest;
        block.invoke(state, (tw0) pair.e, pair.f);
    }
}
