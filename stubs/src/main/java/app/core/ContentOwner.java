package app.core;

/**
 * Stands in for a Compose class with a composable member taking a () -> Unit (its restart lambda
 * is ComposeActionLambda); nothing in the app makes one, so this holds only the member called.
 */
public interface ContentOwner {
    void render(Callback onAction, Composer composer, int changed);
}
