/*
 * Static array helpers: ranged copies, mask-driven copy variants that swap chosen arguments for
 * defaults, null-checked fills and range copies, element search, and byte joining and
 * concatenation. Every copy variant ends in System.arraycopy, so bad bounds surface as its
 * IndexOutOfBoundsException.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class ArrayUtils2 extends Launcher {
    /**
     * Copies source[startIndex, endIndex) into destination from destinationOffset; start 2, end 5
     * and offset 1 write source[2..4] into destination[1..3]. An end below the start gives a
     * negative length, which System.arraycopy rejects.
     */
    public static void copyIntoInts(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        // getClass() on a null reference throws NullPointerException, so both arrays are checked
        // before any copying.
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyIntoLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyIntoObjects(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    // Bit 2 of mask selects the default destination offset
    public static void copyIntoBytesDefault(byte[] source, byte[] destination, int destinationOffset, int mask) {
        // Always copies all of source from index 0; only the destination offset can be defaulted.
        System.arraycopy(source, 0, destination, (mask & 2) != 0 ? 0 : destinationOffset, source.length);
    }

    // Bits of mask select default destination offset (2) and end index (8)
    public static void copyIntoIntsDefault(int[] source, int[] destination, int destinationOffset, int endIndex, int mask) {
        // The start is always 0; mask 10 sets both bits, so all of source lands at destination
        // index 0.
        copyIntoInts(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex);
    }

    // Bit 4 of mask selects the default start index
    public static void copyIntoObjectsDefault(Object[] source, Object[] destination, int startIndex, int endIndex, int mask) {
        // The destination offset is always 0 here.
        copyIntoObjects(source, destination, 0, (mask & 4) != 0 ? 0 : startIndex, endIndex);
    }

    public static Object[] copyOfRangeChecked(Object[] source, int fromIndex, int toIndex) {
        source.getClass();
        // The end is checked against the length before copying; Arrays.copyOfRange alone would pad
        // the copy with nulls past the end.
        Launcher.checkRangeEnd(toIndex, source.length);
        Object[] copy = Arrays.copyOfRange(source, fromIndex, toIndex);
        copy.getClass();
        return copy;
    }

    public static void fillWithNull(Object[] array, int fromIndex, int toIndex) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, null);
    }

    public static void fillLongs(long[] array, long value) {
        int length = array.length;
        array.getClass();
        Arrays.fill(array, 0, length, value);
    }

    public static int lastIndexOfArray(long[] array) {
        array.getClass();
        // An empty array yields -1.
        return array.length - 1;
    }

    public static int indexOfElement(Object[] array, Object element) {
        // Null is matched by identity and other elements by element.equals; the first match wins,
        // and -1 means there is no match.
        if (element == null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < array.length; i++) {
                if (element.equals(array[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static String joinBytes(byte[] bytes, Action transform) throws IOException {
        StringBuilder sb = new StringBuilder();
        Appendable appendable = sb;
        // Prefix, separator and suffix are all empty, so the result is the transformed bytes
        // placed end to end; each transform result must be a CharSequence or the cast fails.
        appendable.append((CharSequence) "");
        int count = 0;
        for (byte b : bytes) {
            if (++count > 1) {
                appendable.append((CharSequence) "");
            }
            appendable.append((CharSequence) transform.invoke(Byte.valueOf(b)));
        }
        appendable.append((CharSequence) "");
        return sb.toString();
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        first.getClass();
        second.getClass();
        int length = first.length;
        int length2 = second.length;
        // A combined length past Integer.MAX_VALUE wraps negative, and Arrays.copyOf then throws
        // NegativeArraySizeException.
        byte[] result = Arrays.copyOf(first, length + length2);
        System.arraycopy(second, 0, result, length, length2);
        return result;
    }
}
