// Stand-in for WorldGuard.
package com.sk89q.worldguard;

/**
 * This is a concrete class holding only a name, while WorldGuard's LocalPlayer is abstract.
 */
public class LocalPlayer
{
	public final String name;

	public LocalPlayer(String name)
	{
		this.name = name;
	}
}
