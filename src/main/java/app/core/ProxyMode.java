package app.core;

/** Traffic mode: Rule (smart split by rules), Global (everything through the node), ChainProxy (node behind a forward SOCKS5 proxy). */
public enum ProxyMode {
    Rule,
    Global,
    ChainProxy
}
