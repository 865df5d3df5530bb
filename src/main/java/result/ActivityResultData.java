/*
 * Holds an activity result code with an optional Intent as a Parcelable, written as the code, then
 * a presence flag, then the Intent.
 */
package result;


import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultData implements Parcelable {

    public static final Parcelable.Creator<ActivityResultData> CREATOR = new ResultParcelCreator(28);
    public final Intent data;
    public final int resultCode;

    public ActivityResultData(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final String toString() {
        String codeName;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        // -1 and 0 are the Android RESULT_OK and RESULT_CANCELED values, and any other code prints
        // as a number, e.g. 5 with no data gives ActivityResult{resultCode=5, data=null}.
        if (code == -1) {
            codeName = "RESULT_OK";
        } else {
            codeName = code == 0 ? "RESULT_CANCELED" : String.valueOf(code);
        }
        sb.append(codeName);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 0 or 1 flag tells the reader whether an Intent follows, so a null data writes
        // nothing more.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, parcelableFlags);
        }
    }
}
