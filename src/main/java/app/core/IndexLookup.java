/*
 * Single-method interface: lookup takes a source, a long key, an index and a target and returns an
 * int.
 */
package app.core;

public interface IndexLookup {
    int lookup(IndexSource source, long key, int index, IndexTarget target);
}
