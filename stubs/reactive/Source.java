// Stand-in for a library source type the app's R8 build merged into app.integration.Wrapper (origin unidentified).
package reactive;

public interface Source {
}
