/*
 * Exposes one shared instance of a final b00 subclass that adds no members.
 */
package app.core;

import app.core.b00;

public final class DefaultConfig extends b00 {
    public static final DefaultConfig INSTANCE = new DefaultConfig();
}
