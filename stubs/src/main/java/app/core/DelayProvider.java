package app.core;

import kotlinx.coroutines.Delay;

/** Stands in for kotlinx.coroutines.Delay under a renamed name: a thin sub-interface of the real one. */
public interface DelayProvider extends Delay {
}
