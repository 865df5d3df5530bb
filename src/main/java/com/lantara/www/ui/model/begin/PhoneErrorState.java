/*
 * Lists the phone-number input errors, each paired with the string resource id of its message.
 * NONE carries 0, Android's null resource id, which marks that there is no message to show.
 */
package com.lantara.www.ui.model.begin;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import com.lantara.www.R;

public enum PhoneErrorState {
    INVALID(R.string.phone_error_invalid),
    LIMIT(R.string.phone_error_limit),
    NONE(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int textRes;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    PhoneErrorState(int textRes) {
        this.textRes = textRes;
    }
}
