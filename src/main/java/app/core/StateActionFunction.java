/*
 * An Action whose integer kind picks one of several small jobs, with shared constant instances for
 * kinds 0 to 13. Kinds 0 to 4 act on a LayoutTreeNode only while it is attached, and kind 6
 * refreshes an attached DrawWrapperView. Kinds 8 and 9 read a ValueHolder, and the remaining kinds
 * only cast or check their argument.
 */
package app.core;

import kotlin.Unit;
import java.util.List;

public final class StateActionFunction extends LambdaBase implements Action {
    public static final StateActionFunction ACTION_0 = new StateActionFunction(1, 0);
    public static final StateActionFunction ACTION_1 = new StateActionFunction(1, 1);
    public static final StateActionFunction ACTION_2 = new StateActionFunction(1, 2);
    public static final StateActionFunction ACTION_3 = new StateActionFunction(1, 3);
    public static final StateActionFunction ACTION_4 = new StateActionFunction(1, 4);
    public static final StateActionFunction ACTION_5 = new StateActionFunction(1, 5);
    public static final StateActionFunction ACTION_6 = new StateActionFunction(1, 6);
    public static final StateActionFunction ACTION_7 = new StateActionFunction(1, 7);
    public static final StateActionFunction ACTION_8 = new StateActionFunction(1, 8);
    public static final StateActionFunction ACTION_9 = new StateActionFunction(1, 9);
    public static final StateActionFunction ACTION_10 = new StateActionFunction(1, 10);
    public static final StateActionFunction ACTION_11 = new StateActionFunction(1, 11);
    public static final StateActionFunction ACTION_12 = new StateActionFunction(1, 12);
    public static final StateActionFunction ACTION_13 = new StateActionFunction(1, 13);
    /**
     * DEFAULT_LAYER_BLOCK has kind 5, the same job as ACTION_5, but it is a separate instance.
     */
    public static final StateActionFunction DEFAULT_LAYER_BLOCK = new StateActionFunction(1, 5);

    public final int kind;

    public StateActionFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * This constructor always sets kind 14, which reaches the default branch.
     */
    public StateActionFunction(PatternHolder patternHolder) {
        super(1);
        this.kind = 14;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            // Kinds 5, 7, 10 and 12 only cast the argument, while kinds 11 and 13 also read its
            // packed field, so a null argument throws there; all of these return Unit.
            case 7:
                LayoutPlacer placementScope = (LayoutPlacer) value;
                break;
            case 11:
            case 13:
                int paddingValues = ((PackedValue) value).packed;
                break;
            case 0:
            case 1:
                LayoutTreeNode nodeCoordinator = (LayoutTreeNode) value;
                // Kinds 0 and 1 share this branch and call requestUpdate(false); a detached node
                // is left untouched.
                if (nodeCoordinator.isAttached()) {
                    nodeCoordinator.requestUpdate(false);
                    break;
                }
                break;
            case 2:
                LayoutTreeNode nodeCoordinator2 = (LayoutTreeNode) value;
                if (nodeCoordinator2.isAttached()) {
                    LayoutTreeNode.requestMeasureDefault(nodeCoordinator2, false, 7);
                    break;
                }
                break;
            case 3:
                LayoutTreeNode nodeCoordinator3 = (LayoutTreeNode) value;
                if (nodeCoordinator3.isAttached()) {
                    LayoutTreeNode.requestLayoutDefault(nodeCoordinator3, false, 7);
                    break;
                }
                break;
            case 4:
                LayoutTreeNode nodeCoordinator4 = (LayoutTreeNode) value;
                if (nodeCoordinator4.isAttached()) {
                    nodeCoordinator4.invalidateNode();
                    break;
                }
                break;
            case 5:
                ObservedScope scope = (ObservedScope) value;
                break;
            case 6:
                DrawWrapperView dispatchDrawWrapper = (DrawWrapperView) value;
                if (dispatchDrawWrapper.isAttachedToWindow()) {
                    dispatchDrawWrapper.refresh();
                    break;
                }
                break;
            case 8:
                // Kind 8 returns the stored result, and kind 9 calls current() on the source at
                // the time of the call.
                return ((ValueHolder) value).result;
            case 9:
                return ((ValueHolder) value).source.current();
            case 10:
            case 12:
                List list = (List) value;
                break;
            default:
                ((EventValue) value).getClass();
                return Boolean.TRUE;
        }
        return Unit.INSTANCE;
    }
}
