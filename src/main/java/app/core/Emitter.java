/*
 * Extends BaseStore with emit, which takes a Receiver, a Collector and a ContextHolder and returns
 * an Object.
 */
package app.core;

public interface Emitter extends BaseStore {

    Object emit(Receiver receiver, Collector collector, ContextHolder contextHolder);
}
