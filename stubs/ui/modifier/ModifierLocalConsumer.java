// Stand-in for Compose UI's ModifierLocalConsumer (androidx.compose.ui.modifier; Compose is not in the build), as
// the app's R8 build kept it: an element holding the last modifier-local value it read, in a.
package ui.modifier;

public class ModifierLocalConsumer {
    public Object a;
}
