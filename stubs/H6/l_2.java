// Stand-in for Branch's logger (H6.l_2): e() verbose and a() debug messages go to standard output.
package H6;

public final class l_2 {
    private l_2() {
    }

    public static void e(String message) {
        System.out.println("BranchSDK " + message);
    }

    public static void a(String message) {
        System.out.println("BranchSDK " + message);
    }
}
