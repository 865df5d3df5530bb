// Stand-in for the androidx.fragment listener type whose list kind 18 of app.tasks.DispatchTask walks
// (R8 kept only the casts of that branch).
package app.callbacks;

public interface HostListener {
}
