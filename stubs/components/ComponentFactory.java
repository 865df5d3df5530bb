// Stand-in for firebase-components' ComponentFactory (implemented by app.ui.main.MultiEventHandler's
// library-version role).
package components;

import container.DependencyContainer;

public interface ComponentFactory {
    Object create(DependencyContainer container);
}
