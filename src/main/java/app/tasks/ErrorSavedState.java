/*
 * Saves and restores an error text and whether the error was shown across view state saves. It
 * writes them after the parent's superstate in a fixed order, and reads them back in the same
 * order.
 */
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.customview.view.AbsSavedState;

public final class ErrorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ErrorSavedState> CREATOR = new ParcelCreator(0);
    public CharSequence error;
    /**
     * Stored in the parcel as an int, 1 for true and 0 for false. Any other value read back
     * becomes false.
     */
    public boolean errorShown;

    public ErrorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow writeToParcel's order exactly: superstate, then the error text, then
        // the flag.
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.errorShown = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.error, parcel, i);
        parcel.writeInt(this.errorShown ? 1 : 0);
    }

    public ErrorSavedState(Parcelable parcelable) {
        // Used when saving: error stays null and errorShown stays false until the caller sets
        // them.
        super(parcelable);
    }
}
