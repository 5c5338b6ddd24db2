package app.core;

/** Stands in for the scope a SliderNode's delegated node is built with (a draw cache scope); nothing is called on it. */
public final class NodeConfig {
}
