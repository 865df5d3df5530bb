// Stand-in for an SDK component (datatransport-style runtime object) that R8 merged into app.wrappers.WrappedHandler:
// built from its source and options.
package component;

import shared.ComponentOptions;
import transport.ComponentSource;

public class ProvidedComponent {
    public final ComponentSource source;
    public final ComponentOptions options;

    public ProvidedComponent(ComponentSource source, ComponentOptions options) {
        this.source = source;
        this.options = options;
    }
}
