/*
 * A draw callback that first draws the existing content and then paints the brush over it at the
 * stored offset and size, using the given painter.
 */
package app.core;

import kotlin.Unit;
public final class DrawBrushAction implements Action {
    public final BrushBase brush;
    public final long offset;
    public final Painter painter;
    public final long size;

    public DrawBrushAction(Brush brush, long offset, long size, Painter painter) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Drawing the content first puts the brush layer above it rather than beneath it.
        drawScope.drawContent();
        HashUtils.drawBrush(drawScope, this.brush, this.offset, this.size, 0.0f, this.painter, null, 0, 104);
        return Unit.INSTANCE;
    }
}
