/*
 * Draws a bitmap region that starts at offset zero and has the given packed size, stretched to the
 * current draw target. Drawing applies the stored alpha, color filter and filter quality. The
 * constructor rejects sizes that do not fit the bitmap. applyAlpha and applyColorFilter only store
 * values that the next onDraw reads.
 */
package app.core;

import app.core.io2;
import app.core.tp2;

public final class ImagePainter extends PainterBase {
   public final Brush2 image;
   /**
    * Width is packed in the high 32 bits and height in the low 32; for example, 100 by 50 is (100L
    * << 32) | 50.
    */
   public final long size;
   public float alpha;
   public BlendModeSpec colorFilter;
   public int filterQuality;
   public final long intrinsicSize;

   public ImagePainter(Brush2 image, long size) {
      this.image = image;
      this.size = size;
      this.filterQuality = 1;
      // The source offset is zero, so these checks pass. Width and height must be non-negative and
      // no larger than the bitmap's; otherwise an IllegalArgumentException is thrown.
      if ((int) 0L >= 0 && (int) 0L >= 0) {
         int width = (int) (size >> 32);
         if (width >= 0) {
            int height = (int) (0xffffffffL & size);
            if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {
               this.intrinsicSize = size;
               this.alpha = 1.0F;
               return;
            }
         }
      }

      throw new IllegalArgumentException("Failed requirement.");
   }

   @Override
   public final boolean applyAlpha(float alpha) {
      this.alpha = alpha;
      return true;
   }

   @Override
   public final boolean applyColorFilter(BlendModeSpec colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImagePainter)) {
         return false;
      } else {
         ImagePainter painter = (ImagePainter)other;
         Brush2 otherImage = painter.image;
         boolean same;
         // alpha and colorFilter take no part, so painters that differ only in those are equal and
         // hash alike.
         if (tp2.g(this.image, otherImage) && io2.a(0L, 0L) && SizeUtils.sameSize(this.size, painter.size) && this.filterQuality == painter.filterQuality) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final long getIntrinsicSize() {
      return AtomicUpdaterBase.toIntrinsicSize(this.intrinsicSize);
   }

   @Override
   public final int hashCode() {
      int hash = DataClassOps.mixLong(DataClassOps.mixLong(this.image.hashCode() * 31, 31, 0L), 31, this.size);
      return Integer.hashCode(this.filterQuality) + hash;
   }

   @Override
   public final void onDraw(DrawScope3 scope) {
      DrawTarget target = scope.drawTarget;
      // The target size holds two float bit patterns; each is rounded to an int and repacked. For
      // example, 120.6 by 80.2 becomes (121L << 32) | 80.
      int width = Math.round(Float.intBitsToFloat((int) (target.getSize() >> 32)));
      long dstSize = Math.round(Float.intBitsToFloat((int) (target.getSize() & 0xffffffffL))) & 0xffffffffL | (long) width << 32;
      float alpha = this.alpha;
      BlendModeSpec colorFilter = this.colorFilter;
      int quality = this.filterQuality;
      DrawTarget.drawImage(scope, this.image, this.size, dstSize, alpha, colorFilter, quality, 328);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BitmapPainter(image=").append(this.image).append(", srcOffset=")
              .append(io2.d(0L)).append(", srcSize=").append(SizeUtils.sizeToString(this.size)).append(", filterQuality=");
      int quality = this.filterQuality;
      String qualityName;
      // Quality codes 0, 2 and 3 get names, and any code not matched below prints as Unknown.
      if (quality == 0) {
         qualityName = "None";
      } else if (quality == 1) {
         qualityName = "";
      } else if (quality == 2) {
         qualityName = "Medium";
      } else if (quality == 3) {
         qualityName = "High";
      } else {
         qualityName = "Unknown";
      }

      return builder.append(qualityName).append(')').toString();
   }
}
