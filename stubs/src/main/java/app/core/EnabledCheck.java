package app.core;

/** Stands in for a Compose single-method interface that reports whether something is enabled (ThrowHelper implements it). */
public interface EnabledCheck {
    boolean isEnabled();
}
