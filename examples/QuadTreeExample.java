/*
 * Exercises prQuadTree over the closed box [0,100] x [0,100] with a local Point that meets the
 * Compare2D contract. It prints each insert result, a point find, and a rectangle find before and
 * after a delete. It then attaches a temporary log file, turns logging on, deletes an
 * out-of-bounds point and prints the log.
 */
import cs3114.J2.DS.Compare2D;
import cs3114.J2.DS.Direction;
import cs3114.J2.DS.prQuadTree;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

/**
 * Builds a small tree, queries it, and logs an out-of-bounds delete.
 * Run after the build: java -cp target/classes examples/QuadTreeExample.java
 */
public class QuadTreeExample
{
    /* A point that follows the Compare2D contract. Points on a midline go east or north. */
    record Point(long x, long y) implements Compare2D<Point>
    {
        public long getX() { return x; }

        public long getY() { return y; }

        public Direction inQuadrant(double xLo, double xHi, double yLo, double yHi)
        {
            if (x < xLo || x > xHi || y < yLo || y > yHi)
                return Direction.NOQUADRANT;
            // Midpoints are doubles, so a 0..5 box splits at 2.5; in 0..100, (55, 60) has 55 >= 50
            // and 60 >= 50, so it goes to NE.
            boolean east = x >= (xLo + xHi) / 2;
            boolean north = y >= (yLo + yHi) / 2;
            if (north)
                return east ? Direction.NE : Direction.NW;
            return east ? Direction.SE : Direction.SW;
        }

        public boolean inBox(long xLo, long xHi, long yLo, long yHi)
        {
            return x >= xLo && x <= xHi && y >= yLo && y <= yHi;
        }
    }

    public static void main(String[] args) throws Exception
    {
        prQuadTree<Point> tree = new prQuadTree<>(0, 100, 0, 100);

        // (150, 5) lies outside the box and the last point repeats (80, 20), so these two inserts
        // show rejected cases.
        Point[] points = { new Point(10, 10), new Point(80, 20), new Point(55, 60),
            new Point(12, 90), new Point(150, 5), new Point(80, 20) };
        for (Point p : points)
            System.out.println("insert " + p + ": " + tree.insert(p));

        System.out.println("find Point[x=55, y=60]: " + tree.find(new Point(55, 60)));
        // The box 0..60 x 0..70 covers (10, 10) and (55, 60); after the delete below, only (55,
        // 60) is left inside it.
        System.out.println("find in x 0..60, y 0..70: " + tree.find(0, 60, 0, 70));
        System.out.println("delete Point[x=10, y=10]: " + tree.delete(new Point(10, 10)));
        System.out.println("find in x 0..60, y 0..70: " + tree.find(0, 60, 0, 70));

        File logFile = File.createTempFile("prQuadTree", ".log");
        FileWriter log = new FileWriter(logFile);
        // setLog must come first, because setLoggingOn reports false while no log is set.
        System.out.println("setLog: " + tree.setLog(log));
        System.out.println("setLoggingOn: " + tree.setLoggingOn());
        System.out.println("delete Point[x=150, y=5]: " + tree.delete(new Point(150, 5)));
        // Closing the writer flushes its buffer, so the file is read only after this.
        log.close();
        System.out.print("log holds:\n" + Files.readString(logFile.toPath()));
        logFile.delete();
    }
}
