// Stand-in for androidx.compose.ui.text.font.TypefaceRequest of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: the cache key of a typeface load.
package fonts;

import java.util.Objects;

public final class FontRequest {
    public final Object family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public FontRequest(Object family, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontRequest)) return false;
        FontRequest request = (FontRequest) other;
        return Objects.equals(family, request.family) && Objects.equals(weight, request.weight) && style == request.style
                && synthesis == request.synthesis && Objects.equals(cacheKey, request.cacheKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(family, weight, style, synthesis, cacheKey);
    }
}
