// Stand-in for firebase-components' ComponentFactory: builds a component from the container.
package L4;

import B7.DependencyContainer;

public interface ComponentFactory {
    Object create(DependencyContainer container);
}
