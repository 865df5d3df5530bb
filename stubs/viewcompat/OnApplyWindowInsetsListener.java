// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under the name R8 gave it: the real interface itself.
package viewcompat;

public interface OnApplyWindowInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
