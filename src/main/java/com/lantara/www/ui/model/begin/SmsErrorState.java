package com.lantara.www.ui.model.begin;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * SMS verification errors, each tied to a text resource. NONE holds 0 in place of a resource id.
 */
public enum SmsErrorState {
    INVALID(2131952026),
    SMS_LIMIT(2131952027),
    LIMIT(2131952028),
    NONE(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int textRes;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    SmsErrorState(int textRes) {
        this.textRes = textRes;
    }
}
