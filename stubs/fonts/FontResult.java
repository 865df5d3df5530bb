// Stand-in for androidx.compose.ui.text.font.TypefaceResult of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: a loaded typeface and whether it may be cached.
package fonts;

public final class FontResult {
    public final Object value;
    public final boolean cacheable;

    public FontResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
