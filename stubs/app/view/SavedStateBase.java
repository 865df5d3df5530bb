// Stand-in for AndroidX's AbsSavedState under the name ParcelCreator uses (EMPTY is its EMPTY_STATE).
package app.view;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class SavedStateBase extends AbsSavedState {
    public static final AbsSavedState EMPTY = AbsSavedState.EMPTY_STATE;

    protected SavedStateBase(Parcelable superState) {
        super(superState);
    }

    protected SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
