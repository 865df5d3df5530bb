/*
 * A Gson type token that captures Phone as a concrete type for Gson conversion.
 */
package com.lantara.www.utils;

import com.google.gson.reflect.TypeToken;
import com.lantara.www.data.model.phone.Phone;

public final class PhoneSaveTypeToken extends TypeToken<Phone> {
}
