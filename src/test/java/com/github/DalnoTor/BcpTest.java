package com.github.DalnoTor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.junit.Test;

//The plugin runs through the stand-in server, which loads it by plugin.yml.
public class BcpTest
{
	@Test
	public void startEnablesThePluginAndPlaysEachBucketEmpty() throws Exception
	{
		// Point 5,5,5 lies inside the region the server sets up, owned by owner with member as a
		// member, and 50,5,50 lies outside it.
		String[] args = {"owner:bcp.basic@5,5,5", "member:bcp.basic@5,5,5", "member:bcp.intermediate@5,5,5", "x:bcp.intermediate@50,5,50", "x:" + Perm.Supporter + "@50,5,50", "x:bcp.admin@5,5,5"};
		// The server prints the player's message list, so one warning shows in brackets, with AQUA
		// as the section sign and b.
		String stopped = " cancelled [" + ChatColor.AQUA + "You cannot empty your bucket here!]";
		ByteArrayOutputStream logged = new ByteArrayOutputStream(), printed = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(logged, new SimpleFormatter());
		Logger log = Logger.getLogger("Minecraft");
		log.addHandler(handler);
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		try
		{
			Server.main(args);
		}
		finally
		{
			// Restoring in finally keeps a failing run from leaving System.out redirected for
			// later tests.
			System.setOut(out);
			log.removeHandler(handler);
			// StreamHandler buffers its output, so without this flush the log text may be empty.
			handler.flush();
		}
		assertTrue(logged.toString().matches("(?s).*bcp is enabled!.*bcp is disabled!.*"));
		// Splitting on any line break lets println's endings match on every platform.
		assertArrayEquals(new String[] {args[0] + " emptied []", args[1] + stopped, args[2] + " emptied []", args[3] + stopped, args[4] + " emptied []", args[5] + " emptied []"}, printed.toString().split("\\R"));
	}

	//an event that another plugin cancelled never reaches the handler, so even an admin's stays cancelled, untold
	@Test
	public void cancelledEventStaysCancelled() throws Exception
	{
		Server.main(new String[0]);
		Player admin = new Player("admin", new World(), Perm.Admin);
		PlayerBucketEmptyEvent event = new PlayerBucketEmptyEvent(admin, new Block(new Location(admin.getWorld(), 5, 5, 5)));
		event.setCancelled(true);
		Bukkit.getServer().getPluginManager().callEvent(event);
		assertTrue(event.isCancelled());
		assertTrue(admin.messages.isEmpty());
	}
}
