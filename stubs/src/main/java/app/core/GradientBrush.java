package app.core;

/** Stands in for Compose UI graphics' ShaderBrush: a brush that makes an android Shader for a packed size. */
public abstract class GradientBrush {
    public abstract android.graphics.Shader createShader(long size);
}
