package app.core;

import kotlin.jvm.internal.Ref;

final public class ResultMapper extends LambdaBase implements Action {
    public final Ref.ObjectRef result;
    public final int index;

    public ResultMapper(int index, Ref.ObjectRef result) {
        super(1);
        this.result = result;
        this.index = index;
    }

    @Override
    public final Object invoke(Object node) {
        // The node must be an IndexedNode. The result is stored into result.element and also
        // returned.
        Boolean found = ((IndexedNode) node).checkAt(this.index);
        this.result.element = found;
        return found;
    }
}
