package app.core;

import java.util.concurrent.RejectedExecutionException;

/**
 * Merged periodic task over the controller; kind 3 runs every 5 minutes while the core runs and
 * re-validates the stored token and membership on the worker (validateToken stops the core once
 * the membership has expired).
 */
public final class ControllerTask implements Runnable {
    public final int kind;
    public final VpnServiceController controller;

    public ControllerTask(int kind, VpnServiceController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        try {
            controller.workerExecutor.execute(() -> {
                if (controller.state == ServiceState.STARTED) {
                    VpnServiceController.validateToken(controller);
                }
            });
        } catch (RejectedExecutionException e) {
            // The service is being destroyed; nothing left to check.
        }
    }
}
