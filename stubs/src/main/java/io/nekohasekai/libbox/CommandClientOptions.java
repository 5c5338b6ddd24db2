/** Stands in for libbox (the sing-box core library): what a CommandClient subscribes to (command 1 = status). */
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

public final class CommandClientOptions {
    final List<Integer> commands = new ArrayList<>();
    long statusInterval = 1_000_000_000L;

    public void setStatusInterval(long nanos) {
        this.statusInterval = nanos;
    }

    public void addCommand(int command) {
        commands.add(command);
    }
}
