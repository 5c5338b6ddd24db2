package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines.Dispatchers under a renamed holder: hands on the real
 * dispatchers (main is Dispatchers.Main from kotlinx-coroutines-android, background is IO).
 */
public class DispatcherSet {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    protected DispatcherSet() {
    }
}
