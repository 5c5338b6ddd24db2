package app.core;

/** Stands in for Compose UI's colorspace DoubleFunction: a transfer function of a color space. */
public interface TransferFunction {
    double applyTransfer(double value);
}
