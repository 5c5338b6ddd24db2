package app.core;

/** Stands in for Compose material3's ButtonDefaults.shape token (a fully rounded shape). */
public final class ButtonShapeToken {
    public final RoundedShape shape;

    public ButtonShapeToken(RoundedShape shape) {
        this.shape = shape;
    }
}
