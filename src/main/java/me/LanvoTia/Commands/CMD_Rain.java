/*
 * Starts a storm in the player's world. Non-player senders are answered with Console first. A
 * player holding weather.rain has the thundering and storm flags of its current world set to true
 * and gets Regen. A player without it gets NoPerms.
 */
package me.LanvoTia.Commands;

import me.SelteVo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Rain implements CommandExecutor {
	  private Main pl;
	  

	  
	  public CMD_Rain(Main pl) {
	    this.pl = pl;
	  }
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    // This check must come before the cast below, which would throw ClassCastException for a
	    // console sender.
	    if (!(sender instanceof Player)) {
	      sender.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Console")));
	      return true;
	    }
	    Player p = (Player)sender;
	    World w = p.getWorld();

	    if (p.hasPermission("weather.rain")) {
	        if (cmd.getName().equalsIgnoreCase("rain")) {
	          // Both flags are set, not only storm, so the world ends up thundering as well as
	          // raining.
	          w.setThundering(true);
	          w.setStorm(true);
	          p.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Regen")));

	        } 
	      } else { 
	      p.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("NoPerms")));


	    } 
	  return true;
	  }
}
