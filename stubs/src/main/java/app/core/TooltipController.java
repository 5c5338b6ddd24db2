package app.core;

/** Stands in for Compose material3's TooltipState: whether the tooltip shows (a state) and the shared mutex. The stand-in host shows no tooltips (there is no long-press on its views to open one), so it stays hidden. */
public final class TooltipController implements ShowAction {
    public final SharedMutex mutex;
    public final ParcelableMutableState isVisible = StateFactory.mutableStateOf(Boolean.FALSE);

    public TooltipController(SharedMutex mutex) {
        this.mutex = mutex;
    }

    /** The wait of the current show, ended by dismiss. */
    private kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> job;

    /** show(priority): the tooltip shows until dismissed. */
    public void show(DragPriority priority) {
        isVisible.setValue(Boolean.TRUE);
    }

    @Override
    public void show(kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> job) {
        isVisible.setValue(Boolean.TRUE);
        this.job = job;
    }

    /** dismiss(): hides the tooltip and ends the show's wait. */
    public void dismiss() {
        isVisible.setValue(Boolean.FALSE);
        kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> pending = job;
        job = null;
        if (pending != null) {
            pending.cancel(null);
        }
    }
}
