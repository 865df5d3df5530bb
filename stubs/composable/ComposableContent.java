// Stand-in for a Compose composable lambda (@Composable () -> Unit, androidx.compose.runtime.internal.ComposableLambda;
// Compose is not in the build): the content composePreview.PreviewHost hands to its host view.
package composable;

public interface ComposableContent {
}
