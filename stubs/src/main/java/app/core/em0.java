package app.core;

import androidx.lifecycle.LifecycleOwner;

/** Stands in for androidx.lifecycle.LifecycleOwner under a renamed name; ComponentActivity and ProcessLifecycle implement it. */
public interface em0 extends LifecycleOwner {
}
