/*
 * Clears the weather in a player's world, mirroring the rain command. A console sender gets
 * Console. A player with weather.sun has the thundering and storm flags of its world set to false
 * and gets Sonne. A player lacking it gets NoPerms.
 */
package me.LanvoTia.Commands;

import me.SelteVo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Sun implements CommandExecutor {
	  private Main pl;
	  

	  
	  public CMD_Sun(Main pl) {
	    this.pl = pl;
	  }
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if (!(sender instanceof Player)) {
	      sender.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Console")));
	      return true;
	    }
	    Player p = (Player)sender;
	    World w = p.getWorld();

	    if (p.hasPermission("weather.sun")) {
	        if (cmd.getName().equalsIgnoreCase("sun")) {
	          // Both flags are cleared so that neither rain nor thunder is left running in that
	          // world.
	          w.setThundering(false);
	          w.setStorm(false);
	          p.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Sonne")));

	        } 
	      } else { 
	      p.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("NoPerms")));


	    } 
	    

	    return true;
	  }
}
