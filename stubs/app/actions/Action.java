// Stand-in for the library action (an object with perform()) that kind 12 of app.tasks.DispatchTask
// runs; the app posts none.
package app.actions;

public interface Action {
    void perform();
}
