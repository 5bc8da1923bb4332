// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

public class RegionManager
{
	public final List<Region> regions = new ArrayList<>();

	//a box, both corners inside, with owners and members
	public static class Region
	{
		public final Set<String> owners = new HashSet<>(), members = new HashSet<>();
		private final Vector min, max;

		public Region(Vector min, Vector max)
		{
			this.min = min;
			this.max = max;
		}
	}

	//the regions that contain the point
	public ApplicableRegionSet getApplicableRegions(Vector pt)
	{
		return new ApplicableRegionSet(regions.stream().filter(r -> r.min.x <= pt.x && pt.x <= r.max.x && r.min.y <= pt.y && pt.y <= r.max.y && r.min.z <= pt.z && pt.z <= r.max.z).collect(Collectors.toList()));
	}
}
