package hashing;

/**
 * Folds a Boolean into a data-class hash: (acc + hash(value)) * multiplier, the step Kotlin's
 * generated hashCode repeats for each property.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mix(int acc, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false; overflow wraps.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
