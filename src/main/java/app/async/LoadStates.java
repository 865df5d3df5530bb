/*
 * Holds the refresh, prepend and append paging load states as one immutable value with structural
 * equality, hashing and a readable toString. copy builds a new instance that keeps only the states
 * selected by a bit mask.
 */
package app.async;

import androidx.paging.LoadState;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStates {

    /**
     * Starting value, with all three states NotLoading(false).
     */
    public static final LoadStates IDLE = new LoadStates(new LoadState.NotLoading(false), new LoadState.NotLoading(false), new LoadState.NotLoading(false));

    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        if (!(refresh instanceof LoadState.Error) && !(append instanceof LoadState.Error)) {
            boolean prependIsError = prepend instanceof LoadState.Error;
        }
        if (refresh instanceof LoadState.NotLoading && append instanceof LoadState.NotLoading) {
            boolean prependIsNotLoading = prepend instanceof LoadState.NotLoading;
        }
    }

    // Keeps each state whose bit is set in mask; the others become LoadStateNotLoading.DEFAULT.
    public static LoadStates copy(LoadStates loadStates, int mask) {
        LoadState notLoading = new LoadState.NotLoading(false);
        // Example: mask 5 (bits 1 and 4) keeps refresh and append and replaces prepend with
        // NotLoading(false); mask 0 yields three NotLoading(false) states.
        LoadState refresh = (mask & 1) != 0 ? loadStates.refresh : notLoading;
        LoadState prepend = (mask & 2) != 0 ? loadStates.prepend : notLoading;
        LoadState append = (mask & 4) != 0 ? loadStates.append : notLoading;
        loadStates.getClass();
        return new LoadStates(refresh, prepend, append);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStates)) {
            return false;
        }
        LoadStates loadStates = (LoadStates) obj;
        if (!Intrinsics.areEqual(this.refresh, loadStates.refresh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepend, loadStates.prepend)) {
            return false;
        }
        return Intrinsics.areEqual(this.append, loadStates.append);
    }

    public final int hashCode() {
        // Combines refresh, then prepend, then append with multiplier 31, the same order in which
        // equals compares them.
        return this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }
}
