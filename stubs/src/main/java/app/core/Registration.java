package app.core;

/** Stands in for the delegated node handle a ViewNodeHolder keeps; the stand-in host never sets it. */
public interface Registration {
}
