package androidx.compose.material3;

/** Stands in for Compose material3's ExperimentalMaterial3Api opt-in marker (DispatcherTask.kt opts in to it). */
public @interface ExperimentalMaterial3Api {
}
