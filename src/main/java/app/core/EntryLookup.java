package app.core;

/** A list item's key as a property reference (Kotlin's Item::id): a rule's, node's, proxy's or announcement's id; other items are their own key. */
public final class EntryLookup {
    public static final EntryLookup INSTANCE = new EntryLookup();

    private EntryLookup() {
    }

    public Object get(Object item) {
        if (item instanceof RuleEntry) {
            return ((RuleEntry) item).ruleId;
        }
        if (item instanceof Node) {
            return ((Node) item).id;
        }
        if (item instanceof Socks5ProxyItem) {
            return Integer.valueOf(((Socks5ProxyItem) item).proxyId);
        }
        if (item instanceof Announcement) {
            return Integer.valueOf(((Announcement) item).id);
        }
        return item;
    }
}
