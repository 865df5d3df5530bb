/*
 * Builds a table once, at class load, from each PhoneErrorState ordinal to a case number (INVALID
 * 1, LIMIT 2, NONE 3); ordinals left unset read 0.
 */
package app.onboarding;

import com.lantara.www.ui.model.begin.PhoneErrorState;

public abstract class PhoneErrorStateMap {
    public static final int[] $SwitchMap$com$one2trust$www$ui$model$begin$PhoneErrorState;

    static {
        int[] iArr = new int[PhoneErrorState.values().length];
        // Each NoSuchFieldError is caught, so the table still loads if a constant is absent at run
        // time.
        try {
            iArr[PhoneErrorState.INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PhoneErrorState.LIMIT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PhoneErrorState.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$one2trust$www$ui$model$begin$PhoneErrorState = iArr;
    }
}
