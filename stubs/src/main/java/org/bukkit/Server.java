// Stand-in for the Bukkit server: its main loads the plugin and plays bucket empties.
package org.bukkit;

import java.io.InputStream;
import java.util.Properties;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager.Region;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * This is a class with a main that runs everything, while Bukkit's Server is an interface.
 */
public class Server
{
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	//each argument is NAME:NODE[,NODE...]@X,Y,Z, a player who empties a bucket on that block
	public static void main(String[] args) throws Exception
	{
		PluginManager pm = Bukkit.getServer().getPluginManager();
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		World world = new World();
		Region region = new Region(new Vector(0, 0, 0), new Vector(9, 99, 9));
		region.owners.add("owner");
		region.members.add("member");
		worldGuard.getRegionManager(world).regions.add(region);
		pm.plugins.put("WorldGuard", worldGuard);
		//plugin.yml's "key: value" lines read as properties
		Properties yml = new Properties();
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml"))
		{
			yml.load(in);
		}
		// Only the main key of plugin.yml is used, and no name or dependencies are checked.
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String arg : args)
		{
			String[] who = arg.split("@")[0].split(":", 2), at = arg.split("@")[1].split(",");
			Player player = new Player(who[0], world, who[1].split(","));
			Block block = new Block(new Location(world, Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2])));
			PlayerBucketEmptyEvent event = new PlayerBucketEmptyEvent(player, block);
			pm.callEvent(event);
			System.out.println(arg + " " + (event.isCancelled() ? "cancelled" : "emptied") + " " + player.messages);
		}
		plugin.onDisable();
	}
}
