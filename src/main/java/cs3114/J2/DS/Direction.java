package cs3114.J2.DS;

/**
 * The quadrant of a box that holds a point, or NOQUADRANT for a point outside the box.
 */
public enum Direction { NW, SW, SE, NE, NOQUADRANT }
