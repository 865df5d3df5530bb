/*
 * A Gson type token that captures AppConfigurations as a concrete type for Gson conversion.
 */
package com.lantara.www.utils;

import com.google.gson.reflect.TypeToken;
import com.lantara.www.data.model.configuration.AppConfigurations;

public final class AppConfigurationsReadTypeToken extends TypeToken<AppConfigurations> {
}
