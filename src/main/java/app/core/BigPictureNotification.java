/*
 * Converts compat big-picture settings into a platform Notification.BigPictureStyle attached to
 * the builder behind the accessor. apply reads the fields set beforehand. From API 31 the picture
 * goes through the Icon API; before that, only a bitmap-typed icon is copied over as a Bitmap. The
 * large icon, the summary and the API 31 collapse options follow.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureNotification extends NotificationCompat.Style {
    // The style's big content title and summary (kept in package-private fields of NotificationCompat.Style).
    public CharSequence title;
    public CharSequence summary;
    public boolean hasSummary;
    public IconCompat bigLargeIcon;
    public IconCompat bigPicture;
    public boolean showLargeIcon;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor holder) {
        Notification.Builder builder = holder.getBuilder();
        Context context = this.mBuilder.mContext;
        // The title is set unconditionally, so a null title is passed straight to the platform
        // style.
        Notification.BigPictureStyle style = (new Notification.BigPictureStyle(builder)).setBigContentTitle((CharSequence) this.title);
        IconCompat picture = this.bigPicture;
        if (picture != null) {
            // On older releases an icon whose getType() is not 1 is skipped and no picture is set.
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureApi.setBigPicture(style, picture.toIcon(context));
            } else if (picture.getType() == 1) {
                picture = this.bigPicture;
                int type = picture.mType;
                Bitmap bitmap;
                // A type of -1 reads the stored object and keeps it only if it is a Bitmap;
                // otherwise the picture becomes null.
                if (type == -1) {
                    Object source = picture.getBitmap();
                    bitmap = source instanceof Bitmap ? (Bitmap) source : null;
                } else if (type == 1) {
                    bitmap = picture.getBitmap();
                } else {
                    if (type != 5) {
                        StringBuilder message = new StringBuilder();
                        message.append("called getBitmap() on ");
                        message.append(picture);
                        throw new IllegalStateException(message.toString());
                    }

                    // Crops the source into a shadowed circle.
                    // IconCompat keeps the raw bitmap package-private; getType() == 1 above keeps type 5 from here.
                    Bitmap source = picture.getBitmap();
                    // The square side is two thirds of the shorter edge. A 300x200 source gives
                    // side 133, center 66.5 and radius about 60.96, and the shader shift below is
                    // 83.5 by 33.5, so the crop sits in the middle of the source.
                    int side = (int) (Math.min(source.getWidth(), source.getHeight()) * 0.6666667F);
                    bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint = new Paint(3);
                    float size = (float) side;
                    float center = 0.5F * size;
                    float radius = 0.9166667F * center;
                    float shadowRadius = 0.010416667F * size;
                    // The two shadow passes use a fully transparent fill, so only their shadows
                    // reach the bitmap before the image itself is drawn over them.
                    paint.setColor(0);
                    paint.setShadowLayer(shadowRadius, 0.0F, size * 0.020833334F, 1023410176);
                    canvas.drawCircle(center, center, radius, paint);
                    paint.setShadowLayer(shadowRadius, 0.0F, 0.0F, 503316480);
                    canvas.drawCircle(center, center, radius, paint);
                    paint.clearShadowLayer();
                    paint.setColor(-16777216);
                    BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    Matrix matrix = new Matrix();
                    float dx = (float) (source.getWidth() - side) / 2.0F;
                    float dy = (float) (source.getHeight() - side) / 2.0F;
                    matrix.setTranslate(-dx, -dy);
                    shader.setLocalMatrix(matrix);
                    paint.setShader(shader);
                    canvas.drawCircle(center, center, radius, paint);
                    // Detaching the bitmap ends drawing through this canvas before the bitmap is
                    // handed to the style.
                    canvas.setBitmap((Bitmap) null);
                }

                style = style.bigPicture(bitmap);
            }
        }

        if (this.showLargeIcon) {
            IconCompat largeIcon = this.bigLargeIcon;
            // With showLargeIcon set but no icon, a null bitmap is passed so the expanded view
            // shows no large icon.
            if (largeIcon == null) {
                style.bigLargeIcon((Bitmap) null);
            } else {
                BigLargeIconApi.setBigLargeIcon(style, largeIcon.toIcon(context));
            }
        }

        if (this.hasSummary) {
            style.setSummaryText((CharSequence) this.summary);
        }

        // Both API 31 options are reset on every apply: the picture is not shown when collapsed
        // and no content description is set.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureApi.showBigPictureWhenCollapsed(style, false);
            BigPictureApi.setContentDescription(style, null);
        }

    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
