package app.core;

/** Where a rule comes from: the user's own list or the subscription. */
public enum RuleSource {
    Custom,
    Subscription
}
