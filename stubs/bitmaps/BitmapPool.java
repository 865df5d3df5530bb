// Stand-in for a library-internal bitmap provider (gif/bitmap decoding) merged into the app's SdkCallbacks.
package bitmaps;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createPlaceholderBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    void onBitmapLoaded(Bitmap bitmap, BitmapPool pool);
}
