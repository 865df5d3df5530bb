// Stand-in for firebase-platforminfo's LibraryVersion (a name and a version), built by
// app.ui.main.MultiEventHandler's library-version role.
package facts;

public final class EnvironmentFact {
    public final String name;
    public final String version;

    public EnvironmentFact(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
