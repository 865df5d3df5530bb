// Stand-in for androidx.compose.runtime.Recomposer.State (Compose internals, not served).
package runtime;

public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
