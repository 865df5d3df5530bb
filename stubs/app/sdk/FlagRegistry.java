// Stand-in for Play measurement's registry of its phenotype flags (read so the flag classes load first).
package app.sdk;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List flags = new ArrayList();

    private FlagRegistry() {
    }
}
