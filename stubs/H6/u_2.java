// Stand-in for Branch's request paths (H6.u_2): a() is the path a request goes to.
package H6;

public enum u_2 {
    TrackStandardEvent("v2/event/standard"),
    TrackCustomEvent("v2/event/custom");

    private final String path;

    u_2(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }
}
