package app.core;

/** Stands in for a merged holder of runtime helpers; here the Compose runtime's mutableStateOf. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static ParcelableMutableState createState(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
