// Stand-in for an unidentified SDK component source that R8 merged into app.wrappers.WrappedHandler (cast of DependencyHolder.source).
package transport;

public class ComponentSource {
}
