// Stand-in for WorldGuard.
package com.sk89q.worldedit;

public class Vector
{
	/**
	 * These are public fields here, while WorldEdit's Vector gives its coordinates through getX,
	 * getY and getZ.
	 */
	public final double x, y, z;

	public Vector(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
