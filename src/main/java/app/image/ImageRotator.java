/*
 * Turns a bitmap upright from an EXIF orientation code given at construction. buildMatrix maps the
 * code to a rotation, a mirror or both, and rotate applies that matrix by copying the bitmap. For
 * a normal or unknown code there is no matrix, and rotate returns the same bitmap instance; it
 * does the same when the copy runs out of memory.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import kotlin.jvm.internal.Intrinsics;

public class ImageRotator {

    private final Bitmap source;
    private final int orientation;
    private final float angle90;
    private final float angleMinus90;
    private final float angle180;

    public ImageRotator(Bitmap bitmap, int orientation) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.source = bitmap;
        this.orientation = orientation;
        this.angle180 = 180f;
        this.angle90 = 90f;
        this.angleMinus90 = -90f;
    }

    /**
     * Returns null rather than an identity matrix for codes that need no change, and rotate uses
     * that null to skip the copy.
     */
    private Matrix buildMatrix() {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return null;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(angle90);
                return matrix;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(angle180);
                return matrix;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(angleMinus90);
                return matrix;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                return matrix;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(angle180);
                // postScale runs after the rotation: turning 180° and then mirroring left to right
                // gives a top-to-bottom flip.
                matrix.postScale(-1, 1);
                return matrix;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Transpose and transverse are quarter turns (90° and -90°) followed by the same
                // left-to-right mirror.
                matrix.setRotate(angle90);
                matrix.postScale(-1, 1);
                return matrix;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(angleMinus90);
                matrix.postScale(-1, 1);
                return matrix;
            default:
                return null;
        }
    }

    private Bitmap createRotatedBitmap(Matrix matrix) {
        // Rotating a large bitmap may run out of memory; the original is returned then
        try {
            // Filtering smooths the resampled pixels, and quarter turns swap the dimensions, so a
            // 400x300 bitmap becomes 300x400.
            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            return source;
        }
    }

    public Bitmap rotate() {
        Matrix matrix = buildMatrix();
        if (matrix == null) {
            return source;
        }
        return createRotatedBitmap(matrix);
    }
}
