/*
 * JUnit 4 tests for prQuadTree's insert, find, delete, rectangle queries and logging, each run
 * against a tree over [0,1000] x [0,1000]. Point equality includes the name, so points with the
 * same coordinates but different names are unequal. The tests use this to tell which instance find
 * returns and what counts as a duplicate. Results of rectangle queries are compared as sets, so
 * their order is not checked.
 */
package cs3114.J2.DS;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class prQuadTreeTest
{
    /* A named point: equal when name and point are equal. Midline points go east or north. */
    record Point(String name, long x, long y) implements Compare2D<Point>
    {
        public long getX() { return x; }

        public long getY() { return y; }

        public Direction inQuadrant(double xLo, double xHi, double yLo, double yHi)
        {
            if (x < xLo || x > xHi || y < yLo || y > yHi)
                return Direction.NOQUADRANT;
            if (y >= (yLo + yHi) / 2)
                return x >= (xLo + xHi) / 2 ? Direction.NE : Direction.NW;
            return x >= (xLo + xHi) / 2 ? Direction.SE : Direction.SW;
        }

        public boolean inBox(long xLo, long xHi, long yLo, long yHi)
        {
            return x >= xLo && x <= xHi && y >= yLo && y <= yHi;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit 4 builds a new test instance for each test method, so every test starts with an empty
     * tree.
     */
    private final prQuadTree<Point> tree = new prQuadTree<>(0, 1000, 0, 1000);

    private static HashSet<Point> set(Point... points)
    {
        return new HashSet<>(Arrays.asList(points));
    }

    @Test
    public void insertedPointsCanAllBeFound()
    {
        // (10, 10) and (11, 10) are neighbours that need many splits to separate, (0, 1000) sits
        // on a corner of the closed box, and (500, 500) lies on both root midlines, so it goes to
        // NE.
        Point[] points = { new Point("a", 10, 10), new Point("b", 11, 10),
            new Point("c", 900, 900), new Point("d", 0, 1000), new Point("e", 500, 500) };
        for (Point p : points)
            assertTrue(tree.insert(p));
        for (Point p : points)
            assertEquals(p, tree.find(new Point(p.name(), p.x(), p.y())));
    }

    @Test
    public void findReturnsTheStoredInstance()
    {
        Point stored = new Point("a", 3, 4);
        tree.insert(stored);
        tree.insert(new Point("b", 700, 4));
        // The search point is a new but equal object, so assertSame checks that find returns the
        // stored instance.
        assertSame(stored, tree.find(new Point("a", 3, 4)));
        assertNull(tree.find(new Point("b", 3, 4)));
    }

    @Test
    public void deleteRemovesThePointAndCollapsesToTheLoneLeaf()
    {
        // Both points fall in the root's SW quadrant, so the root must become an internal node to
        // hold them.
        Point a = new Point("a", 100, 100);
        Point b = new Point("b", 101, 101);
        tree.insert(a);
        tree.insert(b);
        assertTrue(tree.root instanceof prQuadTree.prQuadInternal);

        assertTrue(tree.delete(new Point("a", 100, 100)));
        assertNull(tree.find(a));
        assertSame(b, tree.find(b));
        // Once a is removed, the test expects the internal node to collapse into b's single leaf
        // at the root.
        assertTrue(tree.root instanceof prQuadTree.prQuadLeaf);

        assertTrue(tree.delete(b));
        assertNull(tree.root);
    }

    @Test
    public void findInRectangleGivesThePointsInsideItsClosedBox()
    {
        Point in = new Point("in", 20, 30);
        // The corner point equals the query's upper bounds, while right and above each sit one
        // unit past a bound.
        Point corner = new Point("corner", 50, 60);
        tree.insert(in);
        tree.insert(corner);
        tree.insert(new Point("right", 51, 30));
        tree.insert(new Point("above", 20, 61));
        tree.insert(new Point("far", 999, 999));
        assertEquals(set(in, corner), new HashSet<>(tree.find(20, 50, 30, 60)));
    }

    @Test
    public void findInRectangleSplitsAtTheSameMidpointsAsInsert()
    {
        // In 0..5, a = (0, 3) and b = (1, 3) go NW at mid (2.5, 2.5) and then SW at (1.25, 3.75).
        // They separate at (0.625, 3.125), with a in SW and b in SE.
        prQuadTree<Point> small = new prQuadTree<>(0, 5, 0, 5);
        Point a = new Point("a", 0, 3);
        Point b = new Point("b", 1, 3);
        small.insert(a);
        small.insert(b);
        // The single-point box x 0..0, y 3..3 must reach a's leaf, which it can only do if the
        // query splits at the same fractional midpoints as insert.
        assertEquals(set(a), new HashSet<>(small.find(0, 0, 3, 3)));
        assertEquals(set(a, b), new HashSet<>(small.find(0, 1, 3, 3)));
    }

    @Test
    public void outOfBoundsDeleteIsLoggedOnlyWhileLoggingIsOn() throws Exception
    {
        File file = folder.newFile("tree.log");
        FileWriter log = new FileWriter(file);
        assertTrue(tree.setLog(log));
        tree.insert(new Point("a", 5, 5));

        // Only the middle delete runs while logging is on, so exactly one message is expected.
        assertFalse(tree.delete(new Point("a", 1001, 5)));
        assertTrue(tree.setLoggingOn());
        assertFalse(tree.delete(new Point("a", -1, 5)));
        assertTrue(tree.setLoggingOff());
        assertFalse(tree.delete(new Point("a", 5, 2000)));
        log.close();

        // The expected text is one line with three leading spaces, written by the one logged
        // delete.
        assertEquals("   Object is out-of-bounds\n", Files.readString(file.toPath()));
    }

    @Test
    public void insertRejectsNullOutOfBoundsDuplicatesAndPointsPastTheDepthCap()
    {
        Point a = new Point("a", 7, 7);
        assertFalse(tree.insert(null));
        assertFalse(tree.insert(new Point("out", 1001, 7)));
        assertTrue(tree.insert(a));
        // The first insert is an equal duplicate; the second has a's coordinates under another
        // name, and both are rejected.
        assertFalse(tree.insert(new Point("a", 7, 7)));
        assertFalse(tree.insert(new Point("twin", 7, 7)));
        assertSame(a, tree.find(a));
        assertNull(tree.find(new Point("twin", 7, 7)));
    }

    @Test
    public void findOfAnOutOfBoundsPointIsNull()
    {
        tree.insert(new Point("a", 1000, 1000));
        // (1000, 1001) is one unit past yHi, so find must give null, not the stored corner point.
        assertNull(tree.find(new Point("a", 1000, 1001)));
    }

    @Test
    public void deleteFailsOnAnEmptyTreeAnAbsentPointAndOutOfBounds()
    {
        assertFalse(tree.delete(new Point("a", 1, 1)));
        tree.insert(new Point("a", 1, 1));
        tree.insert(new Point("b", 900, 1));
        // (2, 1) is absent and (1, -1) is out of bounds; the checks below show that neither failed
        // delete removed a stored point.
        assertFalse(tree.delete(new Point("a", 2, 1)));
        assertFalse(tree.delete(new Point("a", 1, -1)));
        assertNotNull(tree.find(new Point("a", 1, 1)));
        assertNotNull(tree.find(new Point("b", 900, 1)));
    }

    @Test
    public void loggingCannotBeTurnedOnWithoutALog()
    {
        assertFalse(tree.setLoggingOn());
    }

    @Test
    public void reversedRectangleGivesAnEmptyList()
    {
        tree.insert(new Point("a", 10, 10));
        tree.insert(new Point("b", 20, 20));
        // A box with xLo > xHi or yLo > yHi must give an empty list, not null.
        assertEquals(new ArrayList<Point>(), tree.find(30, 0, 0, 30));
        assertEquals(new ArrayList<Point>(), tree.find(0, 30, 30, 0));
    }
}
