// Stand-in for the library object whose pending value kind 25 of app.tasks.DispatchTask clears.
package app.holders;

public class PendingOwner {
    public Object pending;
}
