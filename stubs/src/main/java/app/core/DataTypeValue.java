package app.core;

/** Stands in for Compose UI's autofill ContentDataType (Text, List, Date, Toggle, None). */
public final class DataTypeValue {
    public static final DataTypeValue Text = new DataTypeValue(1);

    public final int value;

    public DataTypeValue(int value) {
        this.value = value;
    }
}
