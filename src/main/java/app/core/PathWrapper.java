/*
 * Wraps an android.graphics.Path and translates rounded rectangles, operation codes and fill-type
 * codes into calls on it. The bounds RectF and the eight-float radii array are created on first
 * use and then reused as scratch storage by addRoundRect and getBounds, so their contents reflect
 * whichever of those ran last.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final android.graphics.Path path;
    public RectF bounds;
    public float[] radii;
    public Matrix matrix = null;

    public PathWrapper(android.graphics.Path internalPath) {

		this.path = internalPath;
	}

    public static final void addPath(PathWrapper from, PathWrapper other) {

		// Appends the other path with a zero offset, since int bits 0 decode to 0.0f.
		from.path.addPath(other.path, Float.intBitsToFloat((int) 0L), Float.intBitsToFloat((int) 0L));
	}

    public static final void addRoundRect(PathWrapper from, RoundedRectangle roundRect) {

		PathDirection[] directions = PathDirection.$VALUES;
		if (from.bounds == null) {
            from.bounds = new RectF();
        }
		RectF rectF = from.bounds;
		RuntimeChecks.checkNotNull(rectF);
		rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
		if (from.radii == null) {
            from.radii = new float[8];
        }
		// The array receives x,y pairs for top-left, top-right, bottom-right and bottom-left, the
		// order in which Path.addRoundRect reads its eight radii.
		float[] fArr = from.radii;
		RuntimeChecks.checkNotNull(fArr);
		// Each corner radius packs x in the high 32 bits and y in the low 32 bits.
		long j = roundRect.topLeftRadius;
        fArr[0] = Float.intBitsToFloat((int) (j >> 32));
		fArr[1] = Float.intBitsToFloat((int) (j & 4294967295L));
		long j2 = roundRect.topRightRadius;
        fArr[2] = Float.intBitsToFloat((int) (j2 >> 32));
		fArr[3] = Float.intBitsToFloat((int) (j2 & 4294967295L));
		long j3 = roundRect.bottomRightRadius;
        fArr[4] = Float.intBitsToFloat((int) (j3 >> 32));
		fArr[5] = Float.intBitsToFloat((int) (j3 & 4294967295L));
		long j4 = roundRect.bottomLeftRadius;
        fArr[6] = Float.intBitsToFloat((int) (j4 >> 32));
		fArr[7] = Float.intBitsToFloat((int) (j4 & 4294967295L));
		android.graphics.Path path = from.path;
		RectF rectF2 = from.bounds;
		RuntimeChecks.checkNotNull(rectF2);
		float[] fArr2 = from.radii;
		RuntimeChecks.checkNotNull(fArr2);
		path.addRoundRect(rectF2, fArr2, Path.Direction.CCW);
	}

    public final ServiceBinder getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        RuntimeChecks.checkNotNull(rectF);
        this.path.computeBounds(rectF, true);
        // A new result object is returned so later reuse of the scratch RectF cannot change it;
        // passing true to computeBounds asks for exact bounds.
        return new ServiceBinder(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final boolean combine(PathWrapper path1, PathWrapper path2, int i) {

		Path.Op op;
        // Codes map as 0 difference, 1 intersect, 2 union, 4 reverse difference; any other value,
        // such as 3, falls back to XOR.
        if (i == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (i == 1) {
            op = Path.Op.INTERSECT;
        } else if (i == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (i == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }
        // Both parameters are already typed PathWrapper, so these checks fail only for null
        // arguments, which then throw UnsupportedOperationException.
        if (!(path1 instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        android.graphics.Path path = path1.path;
        if (!(path2 instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // The result replaces this wrapper's path; the returned flag is the framework's success
        // value.
        return this.path.op(path, path2.path, op);
    }

    public final void reset() {

		this.path.reset();
	}

    public final void setFillType(int i) {

		Path.FillType fillType;
        // Only 1 selects even-odd; every other value yields winding.
        if (i == 1) {
            fillType = Path.FillType.EVEN_ODD;
        } else {
            fillType = Path.FillType.WINDING;
        }
        this.path.setFillType(fillType);
    }
}
