package androidx.compose.foundation;

/** Stands in for Compose foundation's ExperimentalFoundationApi opt-in marker (FloatAnimationTask.kt opts in to it). */
public @interface ExperimentalFoundationApi {
}
