package app.core;

/** Stands in for the Compose foundation ancestor node that opens a text context menu (found from a SourceHolder by TrafficKeys.KEY, MainEventHandler kind 15). */
public class TrafficNode {
}
