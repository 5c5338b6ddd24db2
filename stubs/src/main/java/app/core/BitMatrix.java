package app.core;

/**
 * Stands in for ZXing's common.BitMatrix under the fields the QR bitmap code reads: bits packs
 * each row in rowSize 32-bit words (bit x % 32 of word y * rowSize + x / 32 is the module at x, y).
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
        this.rowSize = matrix.getRowSize();
        this.bits = new int[this.rowSize * this.height];
        com.google.zxing.common.BitArray row = new com.google.zxing.common.BitArray(this.width);
        for (int y = 0; y < this.height; y++) {
            row = matrix.getRow(y, row);
            System.arraycopy(row.getBitArray(), 0, this.bits, y * this.rowSize, this.rowSize);
        }
    }
}
