package syvilin.racewithmoto;

/**
 * A box on the road seen from above: X across the lanes, Z along the road. The hero, the hurdles
 * and the slow-down zones each keep one and move it with setCollisionBox.
 */
public class CollisionBox {
	float minX,maxX,minZ,maxZ;

	/**
	 * Centres the box on (x, z), w wide across the road and l long along it.
	 */
	void set(float x,float z,float w,float l)
	{
		minX=x-w/2;
		maxX=x+w/2;
		minZ=z-l/2;
		maxZ=z+l/2;
	}

	// Boxes that only touch at an edge do not intersect.
	public boolean intersectsWith(CollisionBox b)
	{
		return minX<b.maxX&&b.minX<maxX&&minZ<b.maxZ&&b.minZ<maxZ;
	}
}
