/*
 * A Gson type token that captures AppRegularUpdateSettings as a concrete type for Gson conversion.
 */
package com.lantara.www.utils;

import com.google.gson.reflect.TypeToken;
import com.lantara.www.data.model.configuration.AppRegularUpdateSettings;

public final class RegularUpdateSettingsReadTypeToken extends TypeToken<AppRegularUpdateSettings> {
}
