/*
 * Gson type token that captures the same List<? extends String> type as StringListReadTypeToken,
 * in a separate class.
 */
package com.lantara.www.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListSaveTypeToken extends TypeToken<List<? extends String>> {
}
