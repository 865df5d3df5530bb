// Stand-in for emoji2's private FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the state
// that its load task (kinds 15 and 16 of app.tasks.DispatchTask) uses.
package app.fontrequest;

import android.content.Context;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import app.queue.TaskQueue;

public class FontLoader {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public TaskQueue queue;

    public FontLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public FontsContractCompat.FontInfo fetchFont() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /**
     * Only the callback is dropped here, while emoji2's cleanup also releases the loader's
     * executor and handler.
     */
    public void cleanup() {
        synchronized (lock) {
            callback = null;
        }
    }
}
