// Stand-in for firebase-components' Component (its factory), used by app.ui.main.MultiEventHandler.
package components;

public final class ComponentHolder {
    public final ComponentFactory factory;

    public ComponentHolder(ComponentFactory factory) {
        this.factory = factory;
    }
}
