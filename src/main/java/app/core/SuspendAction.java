package app.core;

import app.core.js;

/**
 * Single-method action that takes a scope and the caller's continuation.
 */
public interface SuspendAction {
    Object invoke(ActionScope actionScope, js continuation);
}
