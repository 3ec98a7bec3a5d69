/*
 * Draws the app's splash screen on any bounds. The constructor loads a background bitmap, the
 * brand title and a top inset, replacing each on failure with null, "NOVA" or zero, and it
 * prepares the paints. draw always fills black first. It then center-crops the bitmap, if one is
 * present, to cover the bounds. Finally it draws either a scrim with a centered, double-shadowed
 * title, or a scrim plus a black status-bar strip, depending on showTitle. setAlpha and
 * setColorFilter adjust the shared paints and then trigger a redraw.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.velranix.app.R;
import com.velranix.app.presentation.MainActivity;

import java.io.InputStream;

import app.core.qj8;
import app.core.tp2;
import kotlin.Result.Failure;

public final class SplashBackgroundDrawable extends Drawable {
    public final Bitmap background;
    public final Paint bitmapPaint;
    public final Matrix bitmapMatrix;
    public final Paint bottomScrimPaint;
    public final boolean showTitle;
    public final String brandText;
    public final Rect boundsRect;
    public final Paint statusBarPaint;
    public final Paint textPaint;
    public final int topInset;
    public final Paint topScrimPaint;

    public SplashBackgroundDrawable(MainActivity activity) {
        // useBrandedSplash is called again below to decide the asset fallback, so the title and
        // the fallback follow the same check.
        this.showTitle = MathUtils.useBrandedSplash(activity);
        Object createFailure;
        Bitmap bitmap;
        try {
            createFailure = BitmapFactory.decodeResource(activity.getResources(), R.drawable.splash_bg);
        } catch (Throwable th) {
            createFailure = qj8.y(th);
        }
        // Only thrown errors become Failure values. decodeResource returning null is also caught
        // by the null check on the next step.
        if (createFailure instanceof Failure) {
            bitmap = null;
        } else {
            bitmap = (Bitmap) createFailure;
        }
        Bitmap destinationBitmap = bitmap;
        if (destinationBitmap == null) {
            // The "bg.jpg" asset is tried only for branded splashes. Otherwise background stays
            // null and draw shows plain black under the scrims.
            String asset = MathUtils.useBrandedSplash(activity) ? "bg.jpg" : null;
            if (asset != null) {
                Object createFailure2;
                Bitmap bitmap2;
                try {
                    InputStream open = activity.getAssets().open(asset);
                    try {
                        createFailure2 = BitmapFactory.decodeStream(open);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            // On a decode error, the stream goes to qj8.t together with the error,
                            // and the error is rethrown to the outer catch. On success, the stream
                            // goes to qj8.t with null.
                            qj8.t(open, th2);
                        }
                    }
                    qj8.t(open, null);
                } catch (Throwable th) {
                    createFailure2 = qj8.y(th);
                }
                if (createFailure2 instanceof Failure) {
                    bitmap2 = null;
                } else {
                    bitmap2 = (Bitmap) createFailure2;
                }
                destinationBitmap = bitmap2;
            }
        }
        this.background = destinationBitmap;
        Object createFailure3;
        String string;
        try {
            createFailure3 = activity.getString(R.string.nav_brand);
        } catch (Throwable th3) {
            createFailure3 = qj8.y(th3);
        }
        // If getString throws, the title falls back to "NOVA".
        if (ResultWrapper.exceptionOrNull(createFailure3) != null) {
            string = "NOVA";
        } else {
            string = (String) createFailure3;
        }
        this.brandText = string;
        // 56dp in pixels. For example, at density 2.75 this gives (int)154.0 = 154.
        int dimensionPixelSize = (int) (56.0f * activity.getResources().getDisplayMetrics().density);
        // Looks up the platform's status_bar_height dimen by name. An identifier of 0 or a lookup
        // error leaves the value at 0.
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        Object valueOf = 0;
        if (identifier > 0) {
            try {
                valueOf = Integer.valueOf(activity.getResources().getDimensionPixelSize(identifier));
            } catch (Throwable th4) {
                valueOf = qj8.y(th4);
            }
        }
        Object createFailure4;
        if (valueOf instanceof Failure) {
            createFailure4 = 0;
        } else {
            createFailure4 = valueOf;
        }
        // The inset is never smaller than 56dp. For example, with a status bar of 63 px and 56dp
        // equal to 154 px, topInset is 154.
        this.topInset = Math.max(((Number) createFailure4).intValue(), dimensionPixelSize);
        // Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, so the scaled bitmap is
        // smoothed.
        this.bitmapPaint = new Paint(3);
        Paint paint = new Paint();
        paint.setColor(-536870912);
        this.topScrimPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(1795162112);
        this.bottomScrimPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setColor(-16777216);
        this.statusBarPaint = paint3;
        Paint paint4 = new Paint(1);
        paint4.setColor(-1);
        paint4.setTypeface(Typeface.create("sans-serif", 1));
        paint4.setTextAlign(Paint.Align.CENTER);
        paint4.setLetterSpacing(0.14f);
        paint4.setFakeBoldText(true);
        this.textPaint = paint4;
        this.bitmapMatrix = new Matrix();
        this.boundsRect = new Rect();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        tp2.p(canvas, "canvas");
        Rect boundsRect = this.boundsRect;
        // Empty bounds fall back to the canvas size, so the drawable still paints when it has not
        // been given bounds.
        if (!getBounds().isEmpty()) {
            boundsRect.set(getBounds());
        } else {
            boundsRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
        }
        if (boundsRect.isEmpty()) {
            canvas.drawColor(-16777216);
            return;
        }
        canvas.drawColor(-16777216);
        Bitmap background = this.background;
        // A recycled bitmap is skipped, because drawing it would throw.
        if (background != null && !background.isRecycled()) {
            // Takes the larger scale so the bitmap covers the bounds, then centers it. For
            // example, bounds 1080x1920 and a 1000x1000 bitmap give scale 1.92, which makes the
            // bitmap 1920 px wide, with an x offset of (1080-1920)*0.5 = -420 and a y offset of 0.
            float max = Math.max((float) boundsRect.width() / background.getWidth(), (float) boundsRect.height() / background.getHeight());
            float width = (boundsRect.width() - (background.getWidth() * max)) * 0.5f;
            float height = (boundsRect.height() - (background.getHeight() * max)) * 0.5f;
            Matrix matrix = this.bitmapMatrix;
            matrix.reset();
            matrix.setScale(max, max);
            // postTranslate runs after setScale, so the offsets are in screen pixels, plus the
            // bounds origin.
            matrix.postTranslate(width + boundsRect.left, height + boundsRect.top);
            canvas.drawBitmap(background, matrix, this.bitmapPaint);
        }
        // The branded path returns early, so the bottom scrim and the status-bar strip are never
        // drawn over the title.
        if (this.showTitle) {
            canvas.drawRect(boundsRect, this.topScrimPaint);
            // Text size is 8.5% of the shorter side, passed to clampFloat with 36 and 96. For
            // example, a width of 1080 gives 91.8.
            float v = MathUtils.clampFloat(Math.min(boundsRect.width(), boundsRect.height()) * 0.085f, 36.0f, 96.0f);
            Paint paint = this.textPaint;
            paint.setTextSize(v);
            float exactCenterX = boundsRect.exactCenterX();
            float exactCenterY = boundsRect.exactCenterY();
            float ascent = paint.ascent();
            // Baseline that centres the text vertically.
            float baseline = exactCenterY - (paint.descent() + ascent) / 2.0f;
            String brandText = this.brandText;
            // The title is drawn twice with different shadow layers to stack the two shadows.
            // clearShadowLayer then keeps the shadow from carrying over to later draws with this
            // paint.
            paint.setShadowLayer(36.0f, 0.0f, 8.0f, -436207616);
            canvas.drawText(brandText, exactCenterX, baseline, paint);
            paint.setShadowLayer(16.0f, 0.0f, 3.0f, -234881024);
            canvas.drawText(brandText, exactCenterX, baseline, paint);
            paint.clearShadowLayer();
            return;
        }
        canvas.drawRect(boundsRect, this.bottomScrimPaint);
        int topInset = this.topInset;
        int intValue = 0;
        // A negative inset is treated as 0, and the strip is drawn only when the inset is
        // positive.
        if (topInset >= 0) {
            intValue = topInset;
        }
        Paint paint2 = this.statusBarPaint;
        if (intValue > 0) {
            canvas.drawRect(boundsRect.left, boundsRect.top, boundsRect.right, boundsRect.top + intValue, paint2);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // -1 reports no intrinsic size, so the drawable takes whatever bounds it is given.
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -1 is PixelFormat.OPAQUE. This matches the full black fill at the start of draw.
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        tp2.p(rect, "bounds");
        super.onBoundsChange(rect);
        // Bounds feed the crop and the text size, so a bounds change forces a redraw.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.bitmapPaint.setAlpha(alpha);
        // The scrims scale their own colour alpha instead of replacing it, so they stay
        // translucent. For example, a colour alpha of 200 with an alpha of 128 gives
        // (int)(200*128/255.0) = 100, clamped to 0..255.
        this.topScrimPaint.setAlpha(MathUtils.clampInt((int) (Color.alpha(-536870912) * alpha / 255.0f), 0, 255));
        this.bottomScrimPaint.setAlpha(MathUtils.clampInt((int) (Color.alpha(1795162112) * alpha / 255.0f), 0, 255));
        this.statusBarPaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the bitmap and the text are filtered. The scrims and the status-bar strip keep
        // their colours.
        this.bitmapPaint.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
