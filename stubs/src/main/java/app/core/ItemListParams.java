package app.core;

/** Stands in for a lazy list's layout parameters (ComposeLambdaImpl case 1 hands them to ItemList.render); nothing is read from them. */
public interface ItemListParams {
}
