package app.core;

/** Stands in for the renamed host type a kind-10 ApiClient is built for; no member is called through it. */
public interface HostHandle {
}
