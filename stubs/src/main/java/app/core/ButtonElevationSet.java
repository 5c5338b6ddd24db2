package app.core;

/** Stands in for Compose material3's ButtonElevation: carried, views draw no shadow. */
public final class ButtonElevationSet {
    public final float elevation;

    public ButtonElevationSet(float elevation) {
        this.elevation = elevation;
    }
}
