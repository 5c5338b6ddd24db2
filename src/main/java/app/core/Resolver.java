/*
 * Builds a MeasureResult from a width, a height, alignment lines and a placement block;
 * resolveWith also takes a rulers action.
 */
package app.core;

import java.util.Map;

public interface Resolver extends LayoutDirectionOwner {
    MeasureResult resolve(int width, int height, Map alignmentLines, Action placementBlock);

    MeasureResult resolveWith(int width, int height, Map alignmentLines, Action rulers, Action placementBlock);
}
