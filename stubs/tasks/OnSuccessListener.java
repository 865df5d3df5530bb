// Stand-in for Play services' com.google.android.gms.tasks.OnSuccessListener under the name R8 gave it: the real interface.
package tasks;

public interface OnSuccessListener<T> extends com.google.android.gms.tasks.OnSuccessListener<T> {
}
