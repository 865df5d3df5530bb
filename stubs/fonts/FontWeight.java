// Stand-in for androidx.compose.ui.text.font.FontWeight of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package fonts;

public final class FontWeight {
    public final int weight;

    /**
     * Any int is taken here, but Compose's FontWeight accepts only 1 to 1000 and throws otherwise.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
