package cs3114.J2.DS;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A PR quadtree over a fixed inclusive rectangle of long coordinates. Leaves hold at most one
 * element, and elements place themselves via Compare2D.inQuadrant and inBox.
 */
public class prQuadTree<T extends Compare2D<? super T>>
{
    /* Root */
    prQuadTree<T>.prQuadNode root = null;

    /* The minimum x value of the entire tree
     * This cannot be modified by insert operations
     */
    long xMin;

    /* The maximum x value of the entire tree
     * This cannot be modified by insert operations
     */
    long xMax;

    /* The minimum y value of the entire tree
     * This cannot be modified by insert operations
     */
    long yMin;

    /* The maximum y value of the entire tree
     * This cannot be modified by insert operations
     */
    long yMax;

    private boolean loggingOn;
    private FileWriter Log;
    
    
    /**
     * Shared result flag that the recursive helpers set in place of a return value.
     */
    private boolean operationOK;
    /**
     * Counts insertHelper calls during one insert, for the depth cap.
     */
    private int numSteps;
    
    /* Nodes have associated content of two flavors */
    private prQuadLeaf Leaf;
    /**
     * Leaf and Internal are never placed in the tree. They serve only as getClass tokens for
     * telling node kinds apart.
     */
    private prQuadInternal Internal;

    /*
     * Class: prQuadNode
     *
     * Abstract super class that represents a generic Quad Tree node.
     * The nodes will be separated into leaves and internal nodes.
     */
    abstract class prQuadNode
    {
    }


    /*
     * Class: prQuadInternal
     *
     * Class that represents an internal node of the quad tree.
     * This node contains four pointers to child nodes. Recall that these
     * nodes are pointers and not actual objects. In Java, pointers
     * are references.
     *
     * Children might be null.
     */
    class prQuadInternal extends prQuadNode
    {
        /* Children */
        public prQuadNode NW;
        public prQuadNode SW;
        public prQuadNode SE;
        public prQuadNode NE;

        public prQuadInternal()
        {
            NE = SE = SW = NW = null;
        }

        /* Returns the only child if exactly one child exists
         * and it is a leaf.
         *
         * Otherwise, it returns null.
         */
        public prQuadNode onlyHasOneChildAndItsALeaf()
        {
            int count = 0;
            prQuadNode child = null;

            if (NW != null)
            {
                child = NW;
                count = count + 1;
            }
            if (NE != null)
            {
                child = NE;
                count = count + 1;
            }
            if (SE != null)
            {
                child = SE;
                count = count + 1;
            }
            if (SW != null)
            {
                child = SW;
                count = count + 1;
            }
            // Zero children or more than one child means the node cannot collapse, so null is
            // returned.
            if (count > 1 || child == null)
            {
                return null;
            }
            
            // Internal exists only as a class token for this test. A lone child that is an
            // internal node is not returned, because only a leaf can take its parent's place.
            if (child.getClass().equals(Internal.getClass()))
                return null;
            
            return child;
        }
    }


    /*
     * Class: prQuadLeaf
     *
     * Class that represents a leaf of the quad tree.
     * This node contains an ArrayList of elements.
     *
     * The ArrayList might be empty.
     */
    class prQuadLeaf extends prQuadNode
    {
        /* We use 1 as our bucket size */
        private final static int bucketSize = 1;
        public ArrayList<T> Elements;

        public prQuadLeaf()
        {
            Elements = new ArrayList<T>();
        }

        public prQuadLeaf(T d)
        {
            Elements = new ArrayList<T>();
            Elements.add(d);
        }

        public boolean isFull()
        {
            // With bucketSize 1, a leaf holding one element is full, and the next insert at that
            // point forces a split.
            return Elements.size() >= bucketSize;
        }

        public T insert(T d)
        {
            if (!isFull())
            {
                Elements.add(d);
                // Returns the element just appended, which is d.
                return Elements.get(Elements.size()-1);
            }
            return null;
        }

        public boolean remove(T d)
        {
            // Removal also uses equals and removes only the first match.
            return Elements.remove(d);
        }

        public T find(T d)
        {
            for (int i = 0; i < Elements.size(); i++)
            {
                // Matching uses equals, and the stored instance is returned rather than d.
                if (d.equals(Elements.get(i)))
                {
                    return Elements.get(i);
                }
            }

            return null;
        }

        /* Must be empty for a complete delete
         */
        public boolean isEmpty()
        {
            return Elements.isEmpty();
        }
    }


    /*
     * Constructor taking the bounds of the tree
     */
    public prQuadTree(long xM, long xMa, long yM, long yMa)
    {
        // These bounds are fixed for the tree's life, and inserts outside them are rejected rather
        // than growing the tree.
        xMin = xM;
        xMax = xMa;
        yMin = yM;
        yMax = yMa;
        loggingOn = false;
        Log = null;
        Leaf = new prQuadLeaf();
        Internal = new prQuadInternal();
    }


    /*
     * Method: setLog
     *
     * Sets the output log to be writer. Returns true if
     * writer != null, false otherwise. A null writer turns logging off.
     */
    public boolean setLog(FileWriter writer)
    {
        Log = writer;
        if (writer == null)
            loggingOn = false;
        return (writer != null);
    }


    /*
     * Method: unsetLog
     *
     * Unsets the output log, turns logging off and always returns true.
     */
    public boolean unsetLog()
    {
        Log = null;
        loggingOn = false;
        return true;
    }


    /*
     * Method: setLoggingOn
     *
     * If the log is set, set logging and return true.
     * Otherwise, returns false.
     */
    public boolean setLoggingOn()
    {
        // Logging turns on only once a writer is set. Otherwise loggingOn keeps its current value,
        // which is what gets returned.
        if (Log != null)
            loggingOn = true;

        return loggingOn;
    }


    /*
     * Method: setLoggingOff
     *
     * Disables logging and returns true.
     */
    public boolean setLoggingOff()
    {
        loggingOn = false;
        return true;
    }


    /*
     * Method: insert.
     *
     * Inserts the Object d into the prQuadTree.
     *
     * Returns true if the insertion
     * succeeded and false otherwise.
     *
     * Because the tree expands if a region is full, insertion
     * only fails when d is null, when a point is out of bounds of
     * the entire tree, when a duplicate point is inserted or when
     * the split depth limit is reached. Duplicates are ignored.
     */
    public boolean insert(T d)
    {
        if (d == null)
        {
            return false;
        }

        // insertHelper only ever sets operationOK to true, so it must be cleared here. Otherwise a
        // duplicate or a call past the depth cap would report the result of an earlier insert.
        operationOK = false;
        numSteps = 0;

        // Grab the point from the inserting object 
        // to determine if the point is in bounds
        long x = d.getX();
        long y = d.getY();

        // Check to see if the coordinates are out of bounds
        if (x >= xMin && x <= xMax && y >= yMin && y <= yMax)
        {
        	// root is reassigned because the helper may return a new leaf for an empty tree or a
        	// new internal node that replaced a full leaf.
        	root = insertHelper(root, d, xMin, xMax, yMin, yMax);
        	return operationOK;
        }
        // Out of bounds
        return false;
    }


    /*
     * Method: insertHelper
     *
     * Inserts the element d into the prQuadTree using a modified PR Quad Tree
     * algorithm and returns a reference to the new Node at this location (which
     * also could be the old node).
     *
     * d is a reference to the object being added.
     *
     * THE REFERENCES OF THE OLD NODES MUST BE REPLACED FOR SPLITTING TO WORK.
     *
     * The algorithm is allowed to modify the old node in order to split it!
     */
    private prQuadNode insertHelper(prQuadNode node, T d,
            double xMin, double xMax, double yMin, double yMax)
    {
        //protect against infinite loop    	
    	numSteps++;
    	
    	// The cap counts every insertHelper call in one insert, since numSteps is reset only in
    	// insert. Past 20 calls the subtree comes back unchanged and operationOK stays false, so
    	// insert reports failure instead of splitting forever, for example on two distinct objects
    	// with the same point.
    	if(numSteps > 20)
    	{
    		return node;
    	}
    		
    	// Nothing in this subquadrant at the moment
		if(node == null) 
		{
			operationOK = true;
			return (new prQuadLeaf(d));	
		}    	
    		
    	// Midpoints of this region
    	double xMid = (xMin + xMax)/2;
    	double yMid = (yMin + yMax)/2;
    	
    	// Node returned to the caller
    	prQuadNode result = null;
    	
    	// SubQuadrant (or whole quad) is a leaf
    	if(node.getClass().equals(Leaf.getClass())) 
    	{
    		// Cast as leaf to access different functions than internal
    		prQuadLeaf cast = (prQuadLeaf)node;
    		// Leaf holds elements, not subQuads

    		// Duplicate, do nothing
    		
    		if (cast.find(d) != null)
    		{
    			return node;
    		}
    		
			// Ensure that this leaf isn't full
			if(!cast.isFull()) 
    		{
				cast.insert(d);
				operationOK = true;
				return node;
			}
	    	else // Full leaf
	    	{
	    		// Split the full leaf into a new internal node
	    		prQuadInternal inter = new prQuadInternal();
	    			    		
	    		/* Iterate through the objects stuck within it and place them
	    		 * in the resultNode subtree
	    		 */
	    		for(int i = 0; i<cast.Elements.size(); i++)
	   	     	{
	   	     		// The old leaf's elements are sorted into child leaves using this region's
	   	     		// bounds. Because of bucket size 1, each child leaf is created here with a
	   	     		// single element.
	   	     		T e = cast.Elements.get(i);
	   	     		// get the subquadrant this point belongs to
	   	     		Direction xy = e.inQuadrant(xMin, xMax, yMin, yMax);
	   	     		
	   	     		if(xy == Direction.NOQUADRANT)
	   	     		{
	   	     			// if out of bounds, do nothing
	   	     		}
	   	     		else if (xy == Direction.NW) 
	   	   	     	{
	   	     			// need to insert it
	   	     			if(inter.NW == null)
	   	     			{
	   	     				inter.NW = new prQuadLeaf(e);
	   	     			}
	   	     			else
	   	     			{
	   	     				((prQuadLeaf)inter.NW).insert(e);
	   	     			}
	   	     		}
	   	     		else if(xy == Direction.SW)
	   	     		{
	   	     			if(inter.SW == null)
	   	     			{
	   	     				inter.SW = new prQuadLeaf(e);
	   	     			}
	   	     			else
	   	     			{
	   	     				((prQuadLeaf)inter.SW).insert(e);
	   	     			}
	   	     		}
	   	     		else if(xy == Direction.NE)
	   	     		{
	   	     			if(inter.NE == null)
	   	     			{
	   	     				inter.NE = new prQuadLeaf(e);
	   	     			}
	   	     			else
	   	     			{
	   	     				((prQuadLeaf)inter.NE).insert(e);
	   	     			}
	   	     		}
	   	     		else if(xy == Direction.SE)
	   	     		{
	   	     			if(inter.SE == null)
	   	     			{
	   	     				inter.SE = new prQuadLeaf(e);
	   	     			}
	   	     			else
	   	     			{
	   	     				((prQuadLeaf)inter.SE).insert(e);
	   	     			}
	   	     		}
	   	     	}
	    		
	    		// Check the element being inserted
	    		// Get the subQuadrant it should reside in
	    		Direction xy = d.inQuadrant(xMin, xMax, yMin, yMax);
	    		
	    		if(xy == Direction.NW)
	    		{
	    			// Empty quadrant, place d in a new leaf
	    			if(inter.NW == null)
		    		{
	    				operationOK = true;
		    			inter.NW = new prQuadLeaf(d);
		    		}
	    			else
	    			{
	    				// Every child of a node split here is a leaf, so the cast cannot fail.
	    				prQuadLeaf childLeaf = (prQuadLeaf)(inter.NW);
	    				// Check the leaf in this quadrant to see if room
	    				if (!childLeaf.isFull())
	    				{
	    					// No need to recursively call insert, we have space
	    					operationOK = true;
	    					childLeaf.insert(d);
	    				}
	    				else // leaf NW is full so we need to go deeper
	    				{	    					
	    					// The child leaf is already full, so the call recurses with the NW
	    					// bounds (low x half, high y half). That call splits the child again
	    					// until d and the old element land in different quadrants.
	    					inter.NW = insertHelper(inter.NW, d, xMin, xMid, yMid, yMax);
	    				}    				
	    			}
	    		}
	    		else if (xy == Direction.SW)
	    		{
	    			// Empty quadrant, place d in a new leaf
	    			if(inter.SW == null)
		    		{
	    				operationOK = true;
		    			inter.SW = new prQuadLeaf(d);
		    		}
	    			else
	    			{
	    				prQuadLeaf childLeaf = (prQuadLeaf)(inter.SW);
	    				// Check the leaf in this quadrant to see if room
	    				
	    				if (! childLeaf.isFull())
	    				{
	    					// No need to recursively call insert, we have space
	    					operationOK = true;
	    					childLeaf.insert(d);
	    				}
	    				else // leaf SW is full so we need to go deeper
	    				{
	    					inter.SW = insertHelper(inter.SW, d, xMin, xMid, yMin, yMid);
	    				}
	    			}
	    		}
	    		else if(xy == Direction.NE)
	    		{
	    			if(inter.NE == null)
	    			{
	    				operationOK = true;
	    				inter.NE = new prQuadLeaf(d);
	    			}
	    			else
	    			{
	    				// Down-cast to a leaf
	    				prQuadLeaf childLeaf = (prQuadLeaf)(inter.NE);
	    				if(!childLeaf.isFull())
	    				{
	    					// Don't need to call insert if we have room
	    					operationOK = true;
	    					childLeaf.insert(d);
	    				}
	    				else
	    				{
	    					inter.NE = insertHelper(inter.NE, d, xMid, xMax, yMid, yMax);
	    				}
	    			}
	    		}
	    		else if(xy == Direction.SE)
	    		{
	    			if(inter.SE == null) 
	    			{
	    				operationOK = true;
	    				inter.SE = new prQuadLeaf(d);
	    			}
	    			else
	    			{
	    				// Down-cast to a leaf
	    				prQuadLeaf childLeaf = (prQuadLeaf)(inter.SE);
	    				// Check the leaf in this quadrant to see if room
	    				if(!childLeaf.isFull())
	    				{
	    					operationOK = true;
	    					childLeaf.insert(d);
	    				}
	    				else
	    				{
	    					inter.SE = insertHelper(inter.SE, d, xMid, xMax, yMin, yMid);
	    				}
	    			}
	    		}
	    		
	    		// The parent stores this returned reference, which is how the old full leaf is
	    		// replaced by the split node.
	    		result = inter;
	    	}
    	}
    	else if(node.getClass().equals(Internal.getClass()))	
    		// Recall that Internal and Leaf are inner classes	
    	{
    		// Down-cast to internal node and inspect subQuads
    		prQuadInternal cast = (prQuadInternal)node;
    			
    		// Else get the quadrant the object belongs to, no casting necessary
    		Direction xy = d.inQuadrant(xMin, xMax, yMin, yMax);
    			
    		// update recursively and replace reference
    		switch (xy) 
    		{
    		case NW:
    				cast.NW = insertHelper(cast.NW, d, xMin, xMid, yMid, yMax);
    				break;
    		case SW:
    				cast.SW = insertHelper(cast.SW, d, xMin, xMid, yMin, yMid);
    				break;
    		case NE:
    				cast.NE = insertHelper(cast.NE, d, xMid, xMax, yMid, yMax);
    				break;
    		case SE: 
    				cast.SE = insertHelper(cast.SE, d, xMid, xMax, yMin, yMid);
    				break;
    		// For NOQUADRANT the node comes back unchanged and operationOK stays false, so insert
    		// returns false.
    		default:
    			break;
    		}
   
    		result = node;
    	}
    	
		return result;
   	}


    /*
     * Method: delete.
     *
     * Deletes the Object d from the prQuadTree and returns
     * true if successful. Returns false otherwise.
     *
     * If the operation fails because the object is not in the
     * tree or because it is out-of-bounds of the "universe" the
     * tree represents, false will be returned. If logging is set,
     * the out-of-bounds case is logged.
     *
     * If the root == null, returns false.
     */
    public boolean delete(T d)
    {
        // A null d throws NullPointerException here, unlike insert, which returns false for null.
        if(d.inQuadrant(xMin, xMax, yMin, yMax) == Direction.NOQUADRANT)
        {
            // Point is out of bounds
            if (loggingOn)
            {
                try {
                    // The IOException is ignored because false is returned either way.
                    Log.write("   Object is out-of-bounds\n");
                }
                catch (IOException e)
                {
                    // Eat this exception as we return false immediately
                }
            }

            return false;
        }

        // Otherwise call the helper
        operationOK = true;
        root = deleteHelper(root, d, xMin, xMax, yMin, yMax);
        return operationOK;
    }


    /*
     * Method: deleteHelper
     *
     * Used by delete to delete object d from the tree.
     *
     * Returns the node that replaces the given node: null if a leaf
     * became empty, the single leaf child if an internal node is left
     * with only that child, or the node itself otherwise.
     * Sets operationOK to false if d is not found.
     */
    private prQuadNode deleteHelper(prQuadNode node, T d,
        double xMin, double xMax,
        double yMin, double yMax)
    {
        // Base case, node is null
        if (node == null)
        {
            operationOK = false;
            return node;
        }


        // We are at a leaf
        if (node.getClass().equals(Leaf.getClass()))
        {
            // Down-cast to access the leaf's elements
            prQuadLeaf cast = (prQuadLeaf)node;

            // Delete d from here
            if (cast.find(d) != null)
            { 
            	// The leaf might now be empty and will have to be gc'd
            	cast.remove(d);
            	
            	// Now let's check if the node became empty
            	if (cast.isEmpty())
            	{
            		// Returning null lets the parent drop an emptied leaf. With bucket size 1, any
            		// successful removal empties the leaf.
            		return null;
            	}
            }
            else // Couldn't be found
            {
            	operationOK = false;
            	return node;
            }

            // Return the node reference
            return node;
        }
        else
        {
            // Down-cast so we can use the fields
            prQuadInternal cast = (prQuadInternal)node;

            double xMid = (xMin + xMax) / 2;
            double yMid = (yMin + yMax) / 2;

            // Get the quadrant the point belongs to without down-casting
            Direction xy = d.inQuadrant(xMin, xMax, yMin, yMax);

            switch (xy)
            {
            // Update recursively and replace the reference
            case NW:
                cast.NW = deleteHelper(cast.NW, d, xMin, xMid, yMid, yMax);
                break;
            case SW:
                cast.SW = deleteHelper(cast.SW, d, xMin, xMid, yMin, yMid);
                break;
            case NE:
                cast.NE = deleteHelper(cast.NE, d, xMid, xMax, yMid, yMax);
                break;
            case SE:
                cast.SE = deleteHelper(cast.SE, d, xMid, xMax, yMin, yMid);
                break;
            default:
                break;
            }

            // A collapse happens only after a successful delete. Each level replaces itself with a
            // lone leaf child, so collapses chain upward as the recursion returns.
            if (operationOK)
            {
                // If only one child is left and it is a leaf,
                // replace this internal node with that leaf
                prQuadNode collapsed = cast.onlyHasOneChildAndItsALeaf();
                if (collapsed != null)
                {
                    return collapsed;
                }
            }
            return node;
        }
    }



    /*
     * Method: find
     *
     * Finds the Object d in the prQuadTree and returns
     * a reference to d. Returns null if not found.
     * Does not modify the Object.
     *
     * This is similar to insert
     */
    public T find(T d)
    {
        // Grab the point from the searched object 
        // to determine if the point is in bounds
        long x = d.getX();
        long y = d.getY();

        // Check to see if the coordinates are out of bounds
        if (x >= xMin && x <= xMax && y >= yMin && y <= yMax)
        {
            // The bounds test is inclusive on all four sides, like insert. An out-of-bounds query
            // returns null without visiting the tree.
            return findHelper(root, d, xMin, xMax, yMin, yMax);
        }
        // Out of bounds
        return null;
    }


    /*
     * Method: findHelper
     *
     * Recursive algorithm used by find to find the Object d in the
     * prQuadTree and returns a reference to d.
     * Returns null if not found.
     * Does not modify the Object.
     *
     * This is similar to insertHelper.
     */
    T findHelper(prQuadNode node, T d,
        double xMin, double xMax,
        double yMin, double yMax)
    {
        // Empty subtree, base case
        if (node == null)
        {
            return null;
        }

        else if (node.getClass().equals(Leaf.getClass()))
        {
            // The leaf does the equals search, so a leaf holding a different point yields null.
            prQuadLeaf cast = (prQuadLeaf)node;

            // Return the object by reference
            return cast.find(d);
        }
        else if (node.getClass().equals(Internal.getClass()))
        {
            prQuadInternal cast = (prQuadInternal)node;

            // Get mid-points
            double xMid = (xMin + xMax) / 2;
            double yMid = (yMin + yMax) / 2;

            // Get the quadrant the object belongs to, no casting necessary
            Direction xy = d.inQuadrant(xMin, xMax, yMin, yMax);

            switch (xy)
            {
            // A child box uses the parent midpoint as a shared edge, for example NW is xMin..xMid
            // by yMid..yMax.
            case NW:
                return findHelper(cast.NW, d, xMin, xMid, yMid, yMax);
            case SW:
                return findHelper(cast.SW, d, xMin, xMid, yMin, yMid);
            case NE:
                return findHelper(cast.NE, d, xMid, xMax, yMid, yMax);
            case SE:
                return findHelper(cast.SE, d, xMid, xMax, yMin, yMid);
            default:
                break;
            }
        }

        return null;
    }


    /*
     * Method: find. 
     * 
     * Find returns an ArrayList<T> of all objects found in the PR QuadTree inclusively 
     * between the bounds set by the parameters. ArrayList returned by this function is non-null. 
     * 
     * If the parameters are minX<=maxX and minY<=maxY, then find returns an ArrayList<T> of 
     * all objects T contained in the rectangle (minX, maxX, minY, maxY) 
     */
    public ArrayList<T> find(long x1, long x2, long y1, long y2)
    {
        // The list is created here, so the caller always gets a non-null list. It is empty when
        // the tree is empty or nothing lies in the box.
        ArrayList<T> returnArray = new ArrayList<T>();
        find(root, returnArray, x1, x2, y1, y2, xMin, xMax, yMin, yMax);
        return returnArray;
    }

    private void find(prQuadNode node, ArrayList<T> storeList,
        long x1, long x2, long y1, long y2,
        double x1Local, double x2Local, double y1Local, double y2Local)
    {
        if (node == null)
        {
            return;
        }

        // We are at a leaf
        if (node.getClass().equals(Leaf.getClass()))
        {
            prQuadLeaf cast = (prQuadLeaf)node;

            // Look at all elements in the leaf
            for (T e : cast.Elements)
            {
                // Add by reference if inBox
                if (e.inBox(x1, x2, y1, y2))
                {
                    storeList.add(e);
                }
            }
            return;
        }
        else
        {
            // Down-cast so we can use the fields
            prQuadInternal cast = (prQuadInternal)node;

            // The same double midpoints as insert, delete and find, so each child's box holds the
            // points that insert put there. Adjacent quadrant boxes both include the midpoint, so
            // a query edge on that line visits both sides.
            double xMid = (x1Local + x2Local) / 2;
            double yMid = (y1Local + y2Local) / 2;

            // Recurse on all quadrants overlapping the search box;
            // we can have multiple overlapping quadrants
            if ((boxesIntersect(x1, x2, y1, y2, x1Local, xMid, yMid, y2Local)))
            {
                find(cast.NW, storeList, x1, x2, y1, y2, x1Local, xMid, yMid, y2Local);
            }
            if ((boxesIntersect(x1, x2, y1, y2, xMid, x2Local, yMid, y2Local)))
            {
                find(cast.NE, storeList, x1, x2, y1, y2, xMid, x2Local, yMid, y2Local);
            }
            if ((boxesIntersect(x1, x2, y1, y2, xMid, x2Local, y1Local, yMid)))
            {
                find(cast.SE, storeList, x1, x2, y1, y2, xMid, x2Local, y1Local, yMid);
            }
            if ((boxesIntersect(x1, x2, y1, y2, x1Local, xMid, y1Local, yMid)))
            {
                find(cast.SW, storeList, x1, x2, y1, y2, x1Local, xMid, y1Local, yMid);
            }

            return;
        }
    }


    /*
     * Method: boolean boxesIntersect (long x1Min, long x1Max, long y1Min, long y1Max,
     *         double x2Min, double x2Max, double y2Min, double y2Max)
     *
     * Returns true if both boxes are well-formed and the boxes
     * [x1Min, x1Max] X [y1Min, y1Max] and [x2Min, x2Max] X [y2Min, y2Max] intersect
     */
    private boolean boxesIntersect(long x1Min, long x1Max, long y1Min, long y1Max,
        double x2Min, double x2Max, double y2Min, double y2Max)
    {
        // A box with min greater than max never intersects. A reversed query range therefore
        // yields an empty list.
        if (x1Min > x1Max || y1Min > y1Max || x2Min > x2Max || y2Min > y2Max)
        {
            return false;
        }
        else if (x1Min > x2Max || x1Max < x2Min || y1Min > y2Max || y1Max < y2Min)
        {
            return false;
        }
        else
        {
            return true;
        }

    }
}
