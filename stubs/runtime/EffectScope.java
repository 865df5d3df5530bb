// Stand-in for androidx.compose.runtime.DisposableEffectScope (Compose internals, not served).
package runtime;

public class EffectScope {
}
