package app.core;

/** Stands in for Compose UI graphics' ColorSpace: the stand-in's colours are packed sRGB, so there is the one space. */
public final class ColorSpaceInfo {
    public static final ColorSpaceInfo SRGB = new ColorSpaceInfo("sRGB");

    public final String name;

    private ColorSpaceInfo(String name) {
        this.name = name;
    }
}
