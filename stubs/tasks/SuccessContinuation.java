// Stand-in for Play services' com.google.android.gms.tasks.SuccessContinuation under the name R8 gave it: the real interface.
package tasks;

public interface SuccessContinuation<T, R> extends com.google.android.gms.tasks.SuccessContinuation<T, R> {
}
