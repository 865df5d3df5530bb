// Stand-in for an unidentified SDK holder of a component's source and options, merged by R8 into app.wrappers.WrappedHandler.
package registrar;

public class DependencyHolder {
    public Object source;
    public Object options;
}
