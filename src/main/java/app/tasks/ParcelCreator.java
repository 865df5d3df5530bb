/*
 * Recreates saved view states from parcels, with the kind fixed at construction selecting the
 * class to build. Kind 0 is the one ErrorSavedState.CREATOR uses. The two createFromParcel methods
 * and newArray must map kinds identically, and any kind above 9 or below 0 falls to
 * SheetSavedState. The variant without a ClassLoader passes null to the same constructors.
 */
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.ButtonSavedState;
import app.check.CheckableSavedState;
import app.layout.LayoutSavedState;
import app.list.ListSavedState;
import app.menu.MenuItemSavedState;
import app.menu.MenuSavedState;
import app.sheet.SheetSavedState;
import app.slider.SliderSavedState;
import androidx.appcompat.widget.Toolbar;
import androidx.customview.view.AbsSavedState;

// Shared creator; kind selects which saved state type is built.
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader classLoader) {
        // Android prefers this variant for ClassLoaderCreator, so the loader reaches nested
        // superstate reads.
        switch (this.kind) {
            case 0:
                return new ErrorSavedState(source, classLoader);
            case 1:
                return new LayoutSavedState(source, classLoader);
            case 2:
                return new ListSavedState(source, classLoader);
            case 3:
                // Kind 3 carries only an empty superstate. It returns the shared
                // AbsSavedState.EMPTY_STATE and throws if a non-null parcelable was written.
                Object readParcelable = source.readParcelable(classLoader);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                return new ButtonSavedState(source, classLoader);
            case 5:
                return new CheckableSavedState(source, classLoader);
            case 6:
                return new Toolbar.SavedState(source, classLoader);
            case 7:
                return new MenuSavedState(source, classLoader);
            case 8:
                return new MenuItemSavedState(source, classLoader);
            case 9:
                return new SliderSavedState(source, classLoader);
            default:
                return new SheetSavedState(source, classLoader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0:
                return new ErrorSavedState(source, null);
            case 1:
                return new LayoutSavedState(source, null);
            case 2:
                return new ListSavedState(source, null);
            // This matches kind 3 in the ClassLoader variant: any non-null superstate throws.
            case 3:
                Object readParcelable = source.readParcelable(null);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                return new ButtonSavedState(source, null);
            case 5:
                return new CheckableSavedState(source, null);
            case 6:
                return new Toolbar.SavedState(source, null);
            case 7:
                return new MenuSavedState(source, null);
            case 8:
                return new MenuItemSavedState(source, null);
            case 9:
                return new SliderSavedState(source, null);
            default:
                return new SheetSavedState(source, null);
        }
    }

    /**
     * The element type must match what createFromParcel builds for the same kind. Kind 3 returns
     * AbsSavedState.EMPTY_STATE, so its array uses the base type.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ErrorSavedState[size];
            case 1:
                return new LayoutSavedState[size];
            case 2:
                return new ListSavedState[size];
            case 3:
                return new AbsSavedState[size];
            case 4:
                return new ButtonSavedState[size];
            case 5:
                return new CheckableSavedState[size];
            case 6:
                return new Toolbar.SavedState[size];
            case 7:
                return new MenuSavedState[size];
            case 8:
                return new MenuItemSavedState[size];
            case 9:
                return new SliderSavedState[size];
            default:
                return new SheetSavedState[size];
        }
    }

    public ParcelCreator(int kind) {
        this.kind = kind;
    }
}
