/*
 * Prints a fixed help listing to a player holding weather.help when the command name is whelp. A
 * player without it gets the NoPerms message built from Main's prefix and config. A non-player
 * sender gets no reply at all, yet the method still returns true.
 */
package me.LanvoTia.Commands;

import me.SelteVo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Whelp implements CommandExecutor {
  private Main pl;
  

  
  public CMD_Whelp(Main pl) {
    this.pl = pl;
  }
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
        Player p = (Player)sender;
        if (p.hasPermission("weather.help")) {
        if (cmd.getName().equalsIgnoreCase("whelp")) {
          // These strings already use § colour codes, so they are sent as they are, with no &
          // translation and no prefix.
          sender.sendMessage("§2§m==========================");
          sender.sendMessage("§3Plugin §ecoded by §bExampleDev");
          sender.sendMessage("");
          // The version shown is a fixed literal and is not read from the plugin description.
          sender.sendMessage("§3Plugin Version: §e1.6");
          sender.sendMessage("");
          sender.sendMessage("§2§m==========§f §n§eCommands §2§m==========");
          sender.sendMessage("§e/day");
          sender.sendMessage("§e/night");
          sender.sendMessage("§e/whelp");
          sender.sendMessage("§e/sun");
          sender.sendMessage("§e/rain");
          // The cfgreload command is served by Main.onCommand, not by an executor in this package.
          sender.sendMessage("§e/cfgreload");
          sender.sendMessage("§2§m==========================");
      
        }
      
        } else {
        	sender.sendMessage(pl.prefix + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("NoPerms")));
            return true;
        }
    }


    

    return true;
  }
}
