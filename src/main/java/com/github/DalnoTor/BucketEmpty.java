package com.github.DalnoTor;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.bukkit.BukkitUtil;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

//This is the bucketempty class. Check Bcp.class for more info

public class BucketEmpty implements Listener
{
	
	//create an object for our plugin class
	private static Bcp plugin;

	public BucketEmpty(Bcp instance)
	{
		// The plugin is held in a static field, so every BucketEmpty shares whichever instance was
		// passed in last.
		plugin = instance;
	}
	
	//register our event handlers
	public void registerEvents()
	{
		PluginManager pm = plugin.getServer().getPluginManager();
		// Handlers are registered under this plugin, so Bukkit drops them when the plugin is
		// disabled.
		pm.registerEvents(this, plugin);
	}
	
	//gets our WorldGuard
	private WorldGuardPlugin getWorldGuard()
	{
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		
		// A plugin loaded under the name WorldGuard but of another type is treated the same as an
		// absent one.
		if(plugin == null || !(plugin instanceof WorldGuardPlugin))
		{
			return null;
		}
		
		return (WorldGuardPlugin) plugin;
	}

	//Returns true if the player is a member of every region at the given location. See handleBucketEmpty
	private boolean wgmember(Player player, Location location, World world)
	{
		Vector pt = BukkitUtil.toVector(location);
		
		LocalPlayer localPlayer =  getWorldGuard().wrapPlayer(player);
		
		RegionManager regionManager = getWorldGuard().getRegionManager(world);
		// Regions are looked up at the clicked block's position, but in the player's world.
		ApplicableRegionSet set = regionManager.getApplicableRegions(pt);
		
		//If true do this
		if(set.size() != 0 && set.isMemberOfAll(localPlayer))
		{
			return true;
		}
		//If false do this
		else if (set.size() != 0 && !(set.isMemberOfAll(localPlayer)))
		{
			return false;
		}
		
		// A location with no regions gives false, so membership only counts inside at least one
		// region.
		return false;
	}
	
	//Returns true if the player is an owner of every region at the given location. See handleBucketEmpty
	private boolean wgowner(Player player, Location location, World world)
	{
		Vector pt = BukkitUtil.toVector(location);
		
		LocalPlayer localPlayer = getWorldGuard().wrapPlayer(player);
		
		RegionManager regionManager = getWorldGuard().getRegionManager(world);
		ApplicableRegionSet set = regionManager.getApplicableRegions(pt);
		
		//if true do this
		if(set.size() != 0 && set.isOwnerOfAll(localPlayer))
		{
			return true;
		}
		//If false do this
		else if (set.size() != 0 && !(set.isOwnerOfAll(localPlayer)))
		{
			return false;
		}
		
		// As in wgmember, a location outside every region never counts as owned.
		return false;
	}
	
	//This is the section of the code that empties the bucket, and that outputs the messages for the users.
	//It uses the wgowner and wgmember methods.
		//This is the bucket empty event. 
	@EventHandler (priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void handleBucketEmpty (PlayerBucketEmptyEvent event)
	{
		//create objects
		Player player = event.getPlayer();
		
		//get the block where the bucket is emptied
		Block block = event.getBlockClicked();
		
		//where the bucket is emptied
		Location location = block.getLocation();
		
		//the player's world
		World world = player.getWorld();
		
		//get worldguard
		//check if they have permission to build somewhere
		//if the player has supporter
		if(getWorldGuard().canBuild(player, block) && player.hasPermission(Perm.Supporter))
		{
			//empty the bucket
			event.setCancelled(false);
		}
		//if the player does not have supporter
		if(getWorldGuard().canBuild(player, block) && !(player.hasPermission(Perm.Supporter)))
		{
			//can't empty bucket
			event.setCancelled(true);
		}
		//get worldguard
		//check if they are a member of the region
		//if the player has intermediate
		if(wgmember(player,location,world) && player.hasPermission(Perm.Intermediate))
		{
			//empty bucket
			event.setCancelled(false);
		}
		//get worldguard
		//check if they are a member of the region
		//if the player does not have intermediate
		if(wgmember(player, location, world) && !(player.hasPermission(Perm.Intermediate)))
		{
			//can't empty bucket
			event.setCancelled(true);
		}
		//get worldguard
		//check if they own the region
		//if the player has basic
		if(wgowner(player, location, world) && player.hasPermission("bcp.basic"))
		{
			//empty bucket
			event.setCancelled(false);
		}
		//get worldguard
		//check if they do not own the region
		//if the player has basic but neither intermediate nor supporter
		if(!(wgowner(player, location, world)) && player.hasPermission("bcp.basic") && !(player.hasPermission(Perm.Intermediate)) && !(player.hasPermission(Perm.Supporter)))
		{
			//can't empty bucket
			event.setCancelled(true);
		}
		//if the player has admin
		if(player.hasPermission(Perm.Admin))
		{
			//empty bucket
			event.setCancelled(false);
		}
		//this sends the message to the player if their bucket cannot be emptied at the place
		if(event.isCancelled())
		{
			// The rules above run in order, and each later match overrides the earlier ones. Admin
			// is checked last, so it always allows and no message is sent. Events already
			// cancelled by others never reach this handler.
			player.sendMessage(ChatColor.AQUA+ "You cannot empty your bucket here!");
		}
	}
}
