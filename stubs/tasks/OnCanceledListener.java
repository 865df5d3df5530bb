// Stand-in for Play services' com.google.android.gms.tasks.OnCanceledListener under the name R8 gave it: the real interface.
package tasks;

public interface OnCanceledListener extends com.google.android.gms.tasks.OnCanceledListener {
}
