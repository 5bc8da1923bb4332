package com.github.DalnoTor;

//This is the perm class. It organizes permission nodes for the plugin.

public final class Perm
{
	public static final String Basic = "bcp.Basic";
	public static final String Intermediate = "bcp.intermediate";
	/**
	 * The constant named Supporter checks the bcp.advanced permission node.
	 */
	public static final String Supporter = "bcp.advanced";
	public static final String Admin = "bcp.admin";
}
