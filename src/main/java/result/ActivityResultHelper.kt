/*
 * Builds the request that launches the system photo picker limited to images, yielding one picked
 * Uri or null.
 */
package result

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/** The photo picker request: images only. */
object ActivityResultHelper {
    @JvmStatic
    fun create(): PickVisualMediaRequest =
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}
