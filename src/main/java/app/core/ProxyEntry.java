package app.core;

/** An app as the app split switch handler (ComposeLambdaImpl case 4) gets it: its Linux uid. */
public final class ProxyEntry {
    public final int uid;

    public ProxyEntry(int uid) {
        this.uid = uid;
    }
}
