package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines.Job under a second renamed name: hands each call on to the real job. */
public final class Job2 implements ParentJob {
    public final Job job;

    public Job2(Job job) {
        this.job = job;
    }

    @Override
    public void a(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public void D(CancellationException cause) {
        job.cancel(cause);
    }
}
