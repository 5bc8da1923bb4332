// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * This is a plain class, while Bukkit's event extends PlayerEvent and is Cancellable.
 */
public class PlayerBucketEmptyEvent
{
	private final Player player;
	private final Block blockClicked;
	private boolean cancelled;

	public PlayerBucketEmptyEvent(Player player, Block blockClicked)
	{
		this.player = player;
		this.blockClicked = blockClicked;
	}

	public Player getPlayer()
	{
		return player;
	}

	public Block getBlockClicked()
	{
		return blockClicked;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
