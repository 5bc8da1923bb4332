// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;

public class PluginManager
{
	public final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

	public Plugin getPlugin(String name)
	{
		return plugins.get(name);
	}

	/**
	 * The plugin argument is ignored here.
	 */
	public void registerEvents(Listener listener, Plugin plugin)
	{
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class))
			{
				handlers.add(Map.entry(listener, method));
			}
		}
	}

	/**
	 * Runs handlers in registration order and ignores priority, while Bukkit orders them by
	 * priority.
	 */
	public void callEvent(PlayerBucketEmptyEvent event) throws ReflectiveOperationException
	{
		for (Map.Entry<Listener, Method> handler : handlers)
		{
			Method method = handler.getValue();
			if (!(event.isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled()))
			{
				method.invoke(handler.getKey(), event);
			}
		}
	}
}
