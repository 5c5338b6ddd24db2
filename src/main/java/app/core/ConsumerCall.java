/*
 * Defers a single call of an Action with a stored string, and exposes that call as a no-argument
 * Callback.
 */
package app.core;

import kotlin.Unit;
public final class ConsumerCall implements Callback {

    public final int kind;
    public final String text;

    public final Action consumer;

    public ConsumerCall(Action consumer, String text, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        Action consumer = this.consumer;

        // Both branches are identical, so for any kind the consumer receives text once and Unit is
        // returned.
        switch (kind) {
            case 0:
                consumer.invoke(text);
                return unit;
            default:
                consumer.invoke(text);
                return unit;
        }
    }

}
