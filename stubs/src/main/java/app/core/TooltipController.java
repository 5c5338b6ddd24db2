package app.core;

/** Stands in for Compose material3's TooltipState: whether the tooltip shows (a state) and the shared mutex. The stand-in host shows no tooltips (there is no long-press on its views to open one), so it stays hidden. */
public final class TooltipController {
    public final SharedMutex mutex;
    public final ParcelableMutableState isVisible = StateFactory.mutableStateOf(Boolean.FALSE);

    public TooltipController(SharedMutex mutex) {
        this.mutex = mutex;
    }

    /** show(priority): the tooltip shows until dismissed. */
    public void show(DragPriority priority) {
        isVisible.setValue(Boolean.TRUE);
    }
}
