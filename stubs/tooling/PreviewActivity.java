// Stand-in for Compose tooling's PreviewActivity (androidx.compose.ui.tooling; Compose is not in the build): a
// ComponentActivity, so it owns a lifecycle, a view-model store and a saved-state registry.
package tooling;

import androidx.activity.ComponentActivity;

public class PreviewActivity extends ComponentActivity {
}
