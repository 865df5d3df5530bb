// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl of the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher: its typeface request cache.
package fonts;

import memory.RequestCache;

public class FontResolver {
    public final RequestCache requestCache = new RequestCache();
}
