package com.lantara.www.ui.model.begin;

import enumsupport.EnumEntriesFactory;

import enumtypes.EnumEntryList;

/**
 * SMS verification errors, each tied to a text resource. NONE holds 0 in place of a resource id.
 */
public enum SmsErrorState {
    INVALID(2131952026),
    SMS_LIMIT(2131952027),
    LIMIT(2131952028),
    NONE(0);

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());
    private final int textRes;

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    SmsErrorState(int textRes) {
        this.textRes = textRes;
    }
}
