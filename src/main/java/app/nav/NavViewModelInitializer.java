/*
 * Builds, once at class initialization, a ViewModelProvider.Factory that creates
 * NavControllerViewModel. It registers NavDestinationFilter(2) as the initializer for that class.
 */
package app.nav;

import androidx.lifecycle.ViewModelProvider.Factory;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

public abstract class NavViewModelInitializer {
    public static final Factory factory;

    static {
        InitializerViewModelFactoryBuilder viewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
        NavDestinationFilter initializer = new NavDestinationFilter(2);
        viewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(NavControllerViewModel.class), initializer);
        factory = viewModelFactoryBuilder.build();
    }
}
