// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.World;

public class Player
{
	public final String name;
	public final List<String> messages = new ArrayList<>();
	private final World world;
	private final String[] nodes;

	public Player(String name, World world, String... nodes)
	{
		this.name = name;
		this.world = world;
		this.nodes = nodes;
	}

	public World getWorld()
	{
		return world;
	}

	//nodes are read without regard to case, as a server does
	public boolean hasPermission(String node)
	{
		return Arrays.stream(nodes).anyMatch(node::equalsIgnoreCase);
	}

	public void sendMessage(String message)
	{
		messages.add(message);
	}
}
