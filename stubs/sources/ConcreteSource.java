// Stand-in for the concrete library source app.integration.Wrapper casts its reactive.Source to (origin unidentified).
package sources;

import reactive.Source;

public class ConcreteSource implements Source {
}
