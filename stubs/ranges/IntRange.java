// Stand-in for kotlin.ranges.IntRange under the name R8 gave it: an inclusive range.
package ranges;

public class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
