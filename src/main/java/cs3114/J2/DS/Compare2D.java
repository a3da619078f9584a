/*
 * Defines what an element must report so prQuadTree can place it: its coordinates, which quadrant
 * of a box holds it, and whether it lies in a closed box.
 */
package cs3114.J2.DS;

/**
 * The caller's element type implements this interface so that prQuadTree can place it.
 *
 * The tree rests on this contract:
 * - getX and getY give the element's point.
 * - inQuadrant returns NOQUADRANT for a point outside the closed box [xLo, xHi] x [yLo, yHi].
 *   Otherwise it returns the quadrant, split at the box's midpoints, that holds the point. A
 *   point on a midline goes to one quadrant only, and always the same one.
 * - inBox is true exactly when the point lies inside the closed box [xLo, xHi] x [yLo, yHi].
 */
public interface Compare2D<T>
{
    long getX();

    long getY();

    /**
     * The bounds are double so that the midpoint of an odd-width box, such as 2.5 for 0..5, is not
     * rounded.
     */
    Direction inQuadrant(double xLo, double xHi, double yLo, double yHi);

    boolean inBox(long xLo, long xHi, long yLo, long yHi);
}
