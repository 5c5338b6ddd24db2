package app.core;

/** A rule list's item key (LazyColumn items' key): kind 24 a custom rule, 25 a subscription rule, each by its id with its section in front. */
public final class KeyFactory implements Action {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        String id = item instanceof RuleEntry ? ((RuleEntry) item).ruleId : String.valueOf(item);
        return (kind == 24 ? "custom_" : "subscription_") + id;
    }
}
