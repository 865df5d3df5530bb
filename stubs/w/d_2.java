// Stand-in for the Compose modifier-local key (a ModifierLocal) that the app's R8 build kept as w.d_2.a, read by
// ui.modifier.ModifierLocalUpdateAction; Compose is not in the build. Keys compare by identity.
package w;

public final class d_2 {
    public static final Object a = new Object();

    private d_2() {
    }
}
