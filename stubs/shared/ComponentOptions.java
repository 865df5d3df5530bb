// Stand-in for an unidentified SDK options type that R8 merged into app.wrappers.WrappedHandler (cast of DependencyHolder.options).
package shared;

public class ComponentOptions {
}
