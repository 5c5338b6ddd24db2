/** Stands in for libbox (the sing-box core library): a client of the running command server: status reports and outbound selection. */
package io.nekohasekai.libbox;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CommandClient {
    /** CommandClientOptions.addCommand value that subscribes to status. */
    static final int COMMAND_STATUS = 1;

    private final CommandClientHandler handler;
    private final CommandClientOptions options;
    private CommandServer server;
    private ScheduledExecutorService timer;
    private long lastUp;
    private long lastDown;
    private long lastTime;

    CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    /** Connects to the started command server; with the status command, reports every statusInterval. */
    public synchronized void connect() throws Exception {
        CommandServer running = Libbox.commandServer;
        if (running == null || running.closed) {
            throw new IllegalStateException("command server not running");
        }
        disconnect();
        server = running;
        handler.connected();
        // Only the status subscription is served here; any other command added to the options gets
        // no reports, whereas libbox streams each subscribed command.
        if (options.commands.contains(COMMAND_STATUS)) {
            lastUp = running.uplinkTotal.get();
            lastDown = running.downlinkTotal.get();
            lastTime = System.nanoTime();
            timer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "libbox-status");
                thread.setDaemon(true);
                return thread;
            });
            long interval = Math.max(options.statusInterval, 1_000_000L);
            timer.scheduleAtFixedRate(this::sendStatus, interval, interval, TimeUnit.NANOSECONDS);
        }
    }

    /** Stops the reports; the handler hears nothing more. */
    public synchronized void disconnect() {
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
        server = null;
    }

    public void selectOutbound(String groupTag, String outboundTag) throws Exception {
        CommandServer target = server != null ? server : Libbox.commandServer;
        if (target == null || target.closed) {
            throw new IllegalStateException("command server not running");
        }
        target.selectOutbound(groupTag, outboundTag);
    }

    private synchronized void sendStatus() {
        CommandServer current = server;
        if (current == null) {
            return;
        }
        if (current.closed) {
            disconnect();
            handler.disconnected("command server closed");
            return;
        }
        long now = System.nanoTime();
        long up = current.uplinkTotal.get();
        long down = current.downlinkTotal.get();
        long elapsed = Math.max(now - lastTime, 1L);
        StatusMessage status = new StatusMessage((up - lastUp) * 1_000_000_000L / elapsed,
                (down - lastDown) * 1_000_000_000L / elapsed, up, down);
        lastUp = up;
        lastDown = down;
        lastTime = now;
        try {
            handler.writeStatus(status);
        } catch (RuntimeException e) {
            // a failing handler must not stop later reports
        }
    }
}
