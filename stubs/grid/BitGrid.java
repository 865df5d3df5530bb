// Stand-in for ZXing's barcode writers (com.google.zxing; not in the build), which the app's R8 build merged into
// app.integration.Wrapper.
// BitMatrix of a one-dimensional code: one row of modules, true for a bar.
package grid;

public class BitGrid {
    public final boolean[] modules;

    public BitGrid(boolean[] modules) {
        this.modules = modules;
    }

    public int getWidth() {
        return modules.length;
    }

    public boolean get(int x) {
        return modules[x];
    }
}
