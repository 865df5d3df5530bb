/*
 * Carries an IntentSender to launch, with an optional fill-in Intent and two flag ints, as a
 * Parcelable.
 */
package result;


import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ResultParcelCreator(29);
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender intentSender;

    /**
     * The values are stored as given, and nothing checks that flagsValues stays within flagsMask.
     */
    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Fields are written in a fixed order of sender, fill-in intent, mask and values that the
        // reading side must match; writeParcelable records a null marker, so a null fillInIntent
        // is accepted.
        dest.writeParcelable(this.intentSender, parcelableFlags);
        dest.writeParcelable(this.fillInIntent, parcelableFlags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }
}
