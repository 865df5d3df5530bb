/*
 * Draws debug keyline lines over a RecyclerView that uses a CarouselLayoutManager. For each entry
 * in carouselItems, onDraw sets the paint colour and strokes one line. The line is vertical at x =
 * 0 when the carousel is horizontal, and horizontal at y = 0 otherwise. The line's extent comes
 * from CarouselStrategy objects that orientationOf builds fresh from the layout manager's current
 * orientation on every call. The single Paint is shared across draws and reconfigured each time.
 */
package app.carousel;

import com.lantara.www.R;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends ItemDecoration {
    /**
     * Reused for every line; onDraw overwrites both its stroke width and its colour, so the
     * constructor values only hold until the first draw.
     */
    public final Paint paint = new Paint();
    public final List carouselItems = Collections.unmodifiableList(new ArrayList());

    public CarouselDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        // Read from resources on each draw, so the 5.0 width set in the constructor never reaches
        // the canvas.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Object carouselItem : (List<Object>) this.carouselItems) {
            // Dereferences the entry, so a null element throws NullPointerException before
            // anything is drawn for it.
            carouselItem.getClass();
            // Blend magenta towards blue with a weight of zero
            float inverse = 1.0F - 0.0F;
            float alphaStart = Color.alpha(Color.MAGENTA) * inverse;
            float alpha = Color.alpha(Color.BLUE) * 0.0F + alphaStart;
            float redStart = Color.red(Color.MAGENTA) * inverse;
            float red = Color.red(Color.BLUE) * 0.0F + redStart;
            float greenStart = Color.green(Color.MAGENTA) * inverse;
            float green = Color.green(Color.BLUE) * 0.0F + greenStart;
            float blueStart = Color.blue(Color.MAGENTA) * inverse;
            // With weight 0 each channel keeps its magenta value: alpha 255*1 + 255*0 = 255, red
            // 255, green 0, blue 255*1 + 255*0 = 255, which is magenta again.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(Color.BLUE) * 0.0F + blueStart)));
            // Throws ClassCastException if the RecyclerView's layout manager is not a
            // CarouselLayoutManager.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                CarouselStrategy startStrategy = orientationOf(recyclerView);
                int top;
                // Mode is the orientation passed in by orientationOf. Mode 0 starts at 0, and any
                // other mode starts below the top padding.
                switch (startStrategy.mode) {
                    case 0:
                        top = 0;
                        break;
                    default:
                        top = startStrategy.layoutManager.getPaddingTop();
                        break;
                }
                float start = top;
                CarouselStrategy endStrategy = orientationOf(recyclerView);
                int bottom;
                // Mode 0 runs to the full height; otherwise the bottom padding is cut off. For
                // example, height 600 with bottom padding 30 gives 570.
                switch (endStrategy.mode) {
                    case 0:
                        bottom = endStrategy.layoutManager.getHeight();
                        break;
                    default:
                        {
                            LayoutManager host = endStrategy.layoutManager;
                            bottom = host.getHeight() - host.getPaddingBottom();
                            break;
                        }
                }
                canvas.drawLine(0.0f, start, 0.0f, bottom, paint);
            } else {
                CarouselStrategy startStrategy = orientationOf(recyclerView);
                int left;
                // Mode 0 starts after the left padding, and any other mode starts at 0.
                switch (startStrategy.mode) {
                    case 0:
                        left = startStrategy.layoutManager.getPaddingLeft();
                        break;
                    default:
                        left = 0;
                        break;
                }
                float start = left;
                CarouselStrategy endStrategy = orientationOf(recyclerView);
                int right;
                // Mode 0 stops before the right padding; otherwise it spans the full width. For
                // example, width 400 with padding 16 on each side gives 16 to 384 in mode 0, and 0
                // to 400 otherwise.
                switch (endStrategy.mode) {
                    case 0:
                        {
                            LayoutManager host = endStrategy.layoutManager;
                            right = host.getWidth() - host.getPaddingRight();
                            break;
                        }
                    default:
                        right = endStrategy.layoutManager.getWidth();
                        break;
                }
                canvas.drawLine(start, 0.0f, right, 0.0f, paint);
            }
        }
    }

    /** The carousel's edges along its current orientation. */
    private static CarouselStrategy orientationOf(RecyclerView recyclerView) {
        CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
        // The orientation becomes the strategy's mode, which is the value the switches in onDraw
        // test.
        return new CarouselStrategy(layoutManager, layoutManager.getOrientation());
    }
}
