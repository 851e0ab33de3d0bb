// Stand-in for the server API: the plug-in's base class, with its commands and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
  /** Set by the server before it builds a plug-in, whose field initialisers may read the config. */
  static File nextDataFolder;

  final Map<String, PluginCommand> commands = new HashMap<>();
  private final File dataFolder = nextDataFolder;
  private FileConfiguration config;

  public void onEnable() {}

  public void onDisable() {}

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    return false;
  }

  public PluginCommand getCommand(String name) {
    return commands.get(name);
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      reloadConfig();
    }
    return config;
  }

  /** Reads the data folder's config.yml again, over the jar's config.yml as defaults. */
  public void reloadConfig() {
    config = new FileConfiguration();
    Path file = new File(dataFolder, "config.yml").toPath();
    try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
      if (in != null) {
        read(config.defaults, new Yaml().load(in));
      }
      if (Files.exists(file)) {
        try (Reader reader = Files.newBufferedReader(file)) {
          read(config.values, new Yaml().load(reader));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void saveConfig() {
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    try {
      Files.createDirectories(dataFolder.toPath());
      try (Writer writer = Files.newBufferedWriter(new File(dataFolder, "config.yml").toPath())) {
        new Yaml(options).dump(getConfig().toSave(), writer);
      }
    } catch (IOException e) {
      // Bukkit's saveConfig logs an IOException and returns; this stub throws it instead.
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Only top-level keys are kept, so a dotted path such as a.b finds nothing, unlike Bukkit, which
   * resolves dotted paths into sections.
   */
  private static void read(Map<String, Object> into, Object yaml) {
    if (yaml instanceof Map<?, ?> map) {
      map.forEach((key, value) -> into.put(String.valueOf(key), value));
    }
  }
}
