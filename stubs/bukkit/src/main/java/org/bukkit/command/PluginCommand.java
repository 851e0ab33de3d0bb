// Stand-in for the server API: a command whose executor is its plug-in until setExecutor.
package org.bukkit.command;

public class PluginCommand extends Command {
  private CommandExecutor executor;

  public PluginCommand(String name, CommandExecutor plugin) {
    super(name);
    this.executor = plugin;
  }

  public void setExecutor(CommandExecutor executor) { this.executor = executor; }

  public boolean execute(CommandSender sender, String label, String[] args) {
    return executor.onCommand(sender, this, label, args);
  }
}
