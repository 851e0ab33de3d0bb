/*
 * Sets night in a player's world. A Player sender holding weather.night has the world it stands in
 * set to tick 22000 and is sent the Nacht message. A player lacking the permission gets NoPerms.
 * Other senders get Console, always prefixed with Main's prefix field as read at call time.
 */
package me.LanvoTia.Commands;

import me.SelteVo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Night implements CommandExecutor {
	  private Main pl;
	  

	  
	  public CMD_Night(Main pl) {
	    this.pl = pl;
	  }
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    
	    if (sender instanceof Player) {
	      Player p = (Player)sender;
	      if (p.hasPermission("weather.night")) {
	        if (cmd.getName().equalsIgnoreCase("night")) {
	          World w = p.getWorld();
	          
	          
	          // Tick 22000 of the 24000-tick day cycle; only the sender's current world changes.
	          w.setTime(22000);
	          
	         
	          p.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Nacht")));
	          return true;
	        } 
	        return true;
	      } else {
	      sender.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("NoPerms")));


	      return true;
	      } 
	    } 
	    
	  
	    // Only non-player senders reach this line, because every path inside the player branch
	    // returns.
	    sender.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Console")));


	    return true;
	  }
}
