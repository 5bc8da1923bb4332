// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection;

import java.util.List;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.managers.RegionManager.Region;

public class ApplicableRegionSet
{
	private final List<Region> regions;

	public ApplicableRegionSet(List<Region> regions)
	{
		this.regions = regions;
	}

	public int size()
	{
		return regions.size();
	}

	//owners count as members
	public boolean isMemberOfAll(LocalPlayer player)
	{
		// Matches by name alone, while WorldGuard also counts groups and parent regions.
		return regions.stream().allMatch(region -> region.members.contains(player.name) || region.owners.contains(player.name));
	}

	public boolean isOwnerOfAll(LocalPlayer player)
	{
		return regions.stream().allMatch(region -> region.owners.contains(player.name));
	}
}
