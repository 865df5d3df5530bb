/*
 * Gson type token that keeps the generic type List<? extends String> available at runtime despite
 * erasure.
 */
package com.lantara.www.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListReadTypeToken extends TypeToken<List<? extends String>> {
}
