package com.lantara.www.data.model.phone;

import u.a_2;

public final class PhoneKt {

    /**
     * Joins "+", phone code and number, e.g. code "82" and number "1012345678" give
     * "+821012345678".
     */
    public static final String getFullPhoneNumber(Phone phone) {
        return a_2.h("+", phone.getPhoneCode(), phone.getPhoneNumber());
    }
}
