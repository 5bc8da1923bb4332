// Stand-in for WorldGuard.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin
{
	private final Map<World, RegionManager> managers = new HashMap<>();

	public LocalPlayer wrapPlayer(Player player)
	{
		return new LocalPlayer(player.name);
	}

	public RegionManager getRegionManager(World world)
	{
		return managers.computeIfAbsent(world, w -> new RegionManager());
	}

	//a player may build where no region stands, or where they are a member of every region
	public boolean canBuild(Player player, Block block)
	{
		ApplicableRegionSet set = getRegionManager(block.getLocation().world).getApplicableRegions(BukkitUtil.toVector(block.getLocation()));
		return set.size() == 0 || set.isMemberOfAll(wrapPlayer(player));
	}
}
