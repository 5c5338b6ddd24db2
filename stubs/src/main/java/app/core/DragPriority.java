package app.core;

/** Stands in for Compose foundation's MutatePriority as an anchored drag and a tooltip's show name it (InputPriority in TaskRunnerCoroutine.kt). */
public enum DragPriority {
    Default,
    UserInput,
    PreventUserInput
}
