package app.core;

/** Stands in for a merged holder of runtime helpers; here the Compose runtime's mutableStateOf. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static ParcelableMutableState createState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** kotlin.ResultKt.throwOnFailure under this holder's name: a coroutine's resumed result, rethrown when it is a failure. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
