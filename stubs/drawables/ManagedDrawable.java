// Stand-in for a library-internal drawable whose resources its callback releases on detach.
package drawables;

public interface ManagedDrawable {
    void release();
}
