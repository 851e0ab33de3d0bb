/*
 * Acts as the plugin entry point. onEnable binds five command executors, each holding this
 * instance, then writes the config defaults to disk. Those executors read the public prefix field
 * and getConfig() every time they send a message. As a result, a cfgreload handled in onCommand
 * changes their output at once. onDisable saves the in-memory config.
 */
package me.SelteVo.Main;

import me.LanvoTia.Commands.CMD_Day;
import me.LanvoTia.Commands.CMD_Night;
import me.LanvoTia.Commands.CMD_Rain;
import me.LanvoTia.Commands.CMD_Sun;
import me.LanvoTia.Commands.CMD_Whelp;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener  {
  /**
   * Read when the plugin object is built, before onEnable runs, and again after each reloadConfig
   * call in onCommand.
   */
  public String prefix = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix")); 


	public void onEnable()
	{
		System.out.println("Plugin Activated!");
		  // Executors look up config values only when a command runs, so binding them before
		  // loadConfig is harmless.
		  loadUtils();
		  loadConfig();
	}
	public void onDisable()
	{
		System.out.println("Plugin Deactivated!");
		  saveConfig();
	}
	
	
	public void loadUtils() {
	    getCommand("day").setExecutor(new CMD_Day(this));
	    getCommand("night").setExecutor(new CMD_Night(this));
	    getCommand("whelp").setExecutor(new CMD_Whelp(this));
	    getCommand("sun").setExecutor(new CMD_Sun(this));
	    getCommand("rain").setExecutor(new CMD_Rain(this));
	}
	
	 void loadConfig() {
		    // Copies the defaults from the bundled config.yml into the live config, so keys such
		    // as Prefix, NoPerms and Console are present before saveConfig writes the file.
		    getConfig().options().copyDefaults(true);
		    saveConfig();
	 }

		/**
		 * Bukkit sends commands that have no executor of their own to the owning plugin's
		 * onCommand, and cfgreload is not bound in loadUtils.
		 */
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		      if (cmd.getName().equalsIgnoreCase("cfgreload")) { 
		        if (sender.hasPermission("weather.reload")) {
		 
		          reloadConfig();
		          // reloadConfig alone leaves the cached prefix unchanged, so it is rebuilt here
		          // from the reloaded Prefix key.
		          prefix = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix"));
		          
		          sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Reload")));
		        } else {
		          sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPerms")));
		        } 
		      } 
		      // Returns true for every command, so Bukkit never prints the usage text.
		      return true;


		}
	 

}
