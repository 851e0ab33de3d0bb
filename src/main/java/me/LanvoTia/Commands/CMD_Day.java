/*
 * Sets the daytime in a player's world. A Player sender holding weather.day has its own world set
 * to tick 1200 and receives the Tag message. A player without the permission gets NoPerms, and any
 * non-player sender gets Console. Each reply is Main's current prefix plus a config string with &
 * colour codes translated.
 */
package me.LanvoTia.Commands;

import me.SelteVo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Day implements CommandExecutor {
  private Main pl;
  

  
  public CMD_Day(Main pl) {
    this.pl = pl;
  }
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    
    if (sender instanceof Player) {
      Player p = (Player)sender;
      if (p.hasPermission("weather.day")) {
        if (cmd.getName().equalsIgnoreCase("day")) {
          World w = p.getWorld();
          
          
          w.setTime(1200L);
         
          p.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Tag")));
        } 

        // Also reached when the command name is not day, so that case sends nothing and still
        // returns true.
        return true;
      } 
      sender.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("NoPerms")));


      return true;
    } 

  
    sender.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Console")));


    return true;
  }
}
