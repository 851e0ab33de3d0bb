// Stand-in for a game server: loads the plug-in of plugins/ and runs the commands typed to it, one a line.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
  public final World world = new World();
  /** Each player's permissions; the console has them all. */
  public final Map<String, Set<String>> permissions = new HashMap<>();
  public JavaPlugin plugin;
  private final File pluginsFolder;
  private final ClassLoader loader;

  public StandInServer(File pluginsFolder, ClassLoader loader) {
    this.pluginsFolder = pluginsFolder;
    this.loader = loader;
  }

  /** Builds plugin.yml's main class with the data folder plugins/<name>, gives it its commands, enables it. */
  public void enable() throws Exception {
    Map<String, Object> description;
    try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
      description = new Yaml().load(in);
    }
    JavaPlugin.nextDataFolder = new File(pluginsFolder, (String) description.get("name"));
    plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
    for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
      // Commands get no permission or usage from plugin.yml here, unlike Bukkit, which tests a
      // command's permission before running its executor.
      plugin.commands.put((String) name, new PluginCommand((String) name, plugin));
    }
    plugin.onEnable();
  }

  /** Runs "<sender> <command> [args…]" and returns the messages sent to the sender. */
  public List<String> run(String line) {
    String[] words = line.trim().split("\\s+");
    Sender sender = words[0].equals("console") ? new Sender("console") : new PlayerSender(words[0]);
    PluginCommand command = words.length > 1 ? plugin.getCommand(words[1]) : null;
    if (command == null) {
      sender.sendMessage("Unknown command.");
    } else {
      try {
        // The boolean from execute is dropped, so a false return sends nothing, where Bukkit would
        // send the command's usage text.
        command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
      } catch (RuntimeException e) {
        sender.sendMessage("An internal error occurred while attempting to perform this command");
        e.printStackTrace();
      }
    }
    System.out.println("world: time " + world.getTime() + ", storm " + world.hasStorm()
        + ", thundering " + world.isThundering());
    return sender.messages;
  }

  /** Arguments such as Steve=weather.day,weather.rain give players their permissions. */
  public static void main(String[] args) throws Exception {
    File plugins = new File("plugins");
    File[] jars = plugins.listFiles((folder, name) -> name.endsWith(".jar"));
    if (jars == null || jars.length == 0) {
      System.err.println("No plug-in jar in " + plugins.getAbsolutePath());
      System.exit(1);
    }
    URL[] urls = {jars[0].toURI().toURL()};
    StandInServer server = new StandInServer(plugins, new URLClassLoader(urls, StandInServer.class.getClassLoader()));
    for (String arg : args) {
      String[] player = arg.split("=", 2);
      server.permissions.put(player[0], Set.of(player[1].split(",")));
    }
    server.enable();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      if (!line.isBlank()) {
        server.run(line);
      }
    }
    server.plugin.onDisable();
  }

  class Sender implements CommandSender {
    final String name;
    final List<String> messages = new ArrayList<>();

    Sender(String name) {
      this.name = name;
    }

    public boolean hasPermission(String permission) {
      return name.equals("console") || permissions.getOrDefault(name, Set.of()).contains(permission);
    }

    public void sendMessage(String message) {
      System.out.println(name + ": " + message);
      messages.add(message);
    }
  }

  class PlayerSender extends Sender implements Player {
    PlayerSender(String name) {
      super(name);
    }

    public World getWorld() {
      return world;
    }
  }
}
