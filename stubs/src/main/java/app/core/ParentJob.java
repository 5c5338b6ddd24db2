package app.core;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx.coroutines.Job under a renamed name, with the two cancel names the code calls (a, D). */
public interface ParentJob {
    void a(CancellationException cause);

    void D(CancellationException cause);
}
