package ad.render;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that rotates the view on the Y or X axis between two specified angles,
 * around a pivot point.
 */
public final class Flip3DAnimation extends Animation {
    public final float fromValue;
    public final float toValue;
    public final float pivotX;
    public final float pivotY;
    public Camera camera;
    public boolean rotateAroundY = true;

    /**
     * Creates a new 3D rotation. The rotation is defined by its
     * start angle and its end angle. Both angles are in degrees. The rotation
     * is performed around a center point on the 2D space, defined by a pair
     * of X and Y coordinates.
     *
     * @param fromDegrees the start angle of the 3D rotation
     * @param toDegrees   the end angle of the 3D rotation
     * @param pivotX      the X center of the 3D rotation
     * @param pivotY      the Y center of the 3D rotation
     * @param flipY       rotate on the Y axis if true, else on the X axis
     */
    public Flip3DAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, boolean flipY) {
        this.fromValue = fromDegrees;
        this.toValue = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotateAroundY = flipY;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Created here, so applyTransformation needs initialize to have run first or the camera is
        // null.
        this.camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        float fromDegrees = fromValue;
        // Linear between the two angles, e.g. 0 to 90 degrees at time 0.5 gives 45.
        float degrees = fromDegrees + ((toValue - fromDegrees) * interpolatedTime);

        final Camera camera = this.camera;
        final Matrix matrix = t.getMatrix();
        // Save and restore keep each frame's rotation from adding onto the previous one.
        camera.save();
        if (rotateAroundY) {
            camera.rotateY(degrees);
        } else {
            camera.rotateX(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the pivot to the origin before the rotation and back after makes the flip turn
        // about (pivotX, pivotY), not the view's corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

}
