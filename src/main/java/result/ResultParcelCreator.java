package result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of this package's parcelables (kinds 28 and 29 of the app's R8-merged ParcelCreator):
 * 28 reads an ActivityResultData (code, presence flag, intent), 29 an IntentSenderRequest (sender,
 * fill-in intent, mask, values), in the order their writeToParcel writes them.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ResultParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Only kind 28 reads an ActivityResultData. Every other kind is read as an
        // IntentSenderRequest.
        if (this.kind == 28) {
            int resultCode = source.readInt();
            // An int of 0 means no intent was written. Any other value means an Intent follows.
            Intent data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
            return new ActivityResultData(data, resultCode);
        }
        IntentSender intentSender = source.readParcelable(IntentSender.class.getClassLoader());
        Intent fillInIntent = source.readParcelable(Intent.class.getClassLoader());
        int flagsMask = source.readInt();
        int flagsValues = source.readInt();
        return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
    }

    @Override
    public Object[] newArray(int size) {
        // The array's element type follows the same kind split as createFromParcel.
        return this.kind == 28 ? new ActivityResultData[size] : new IntentSenderRequest[size];
    }
}
