package app.core;

final public class ResultMapper extends LambdaBase implements Action {
    public final ResultRef result;
    public final int index;

    public ResultMapper(int index, ResultRef result) {
        super(1);
        this.result = result;
        this.index = index;
    }

    @Override
    public final Object invoke(Object node) {
        // The node must be an IndexedNode. The result is stored into result.value and also
        // returned.
        Boolean found = ((IndexedNode) node).checkAt(this.index);
        this.result.value = found;
        return found;
    }
}
