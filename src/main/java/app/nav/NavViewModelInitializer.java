package app.nav;

import app.factory.ViewModelFactory;
import app.reflect.Reflection;
import app.state.ViewModelFactoryBuilder;

public abstract class NavViewModelInitializer {
    /**
     * A factory that registers only NavControllerViewModel, created through the filter
     * initializer.
     */
    public static final ViewModelFactory factory;

    static {
        ViewModelFactoryBuilder viewModelFactoryBuilder = new ViewModelFactoryBuilder();
        NavDestinationFilter initializer = new NavDestinationFilter(2);
        viewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(NavControllerViewModel.class), initializer);
        factory = viewModelFactoryBuilder.build();
    }
}
