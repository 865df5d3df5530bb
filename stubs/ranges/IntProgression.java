// Stand-in for kotlin.ranges.IntProgression under the name R8 gave it: its first and last values.
package ranges;

public class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
