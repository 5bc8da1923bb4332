package com.github.DalnoTor;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

//This is the bcp plugin class. This is the first and main class. Check BucketEmpty.class

public class Bcp extends JavaPlugin
{
	//Creates an instance object for this class. This is called below.
	public static Bcp instance;
	
	public Bcp()
	{
		// The server constructs the plugin before calling onEnable, so instance is already set
		// when onEnable passes it to BucketEmpty.
		instance = this;
	}
	
	//Creates a log object from Logger
	Logger log = Logger.getLogger("Minecraft");
	
	//Enable and disable bcp
		//This displays a message in the server console
	@Override
	public void onDisable()
	{
		log.info("bcp is disabled!");
	}
	
	@Override
	public void onEnable()
	{
		//This displays a message in the server console
		log.info("bcp is enabled!");
		
		//register events
		new BucketEmpty(instance).registerEvents();	

	}
}
