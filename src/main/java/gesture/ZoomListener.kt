package gesture

/**
 * What a double tap on a shown image does besides the image view's own zoom. Kind 7 (the image
 * viewer): the pinch zoom of the image view is the only zoom, so a double tap changes nothing
 * else.
 */
class ZoomListener(private val kind: Int) : () -> Unit {
    /**
     * Every kind, 7 included, does nothing here.
     */
    override fun invoke() {
        when (kind) {
            7 -> Unit
            else -> Unit
        }
    }
}
