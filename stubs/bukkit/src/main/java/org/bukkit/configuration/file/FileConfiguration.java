// Stand-in for the server API: flat keys of config.yml over the bundled defaults.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {
  public final Map<String, Object> values = new LinkedHashMap<>();
  public final Map<String, Object> defaults = new LinkedHashMap<>();
  private boolean copyDefaults;

  /** The options are kept on the configuration itself. */
  public FileConfiguration options() { return this; }

  public FileConfiguration copyDefaults(boolean copyDefaults) {
    this.copyDefaults = copyDefaults;
    return this;
  }

  public String getString(String path) {
    Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
    return value == null ? null : value.toString();
  }

  /** What saving writes: the values, over the defaults when copyDefaults is on. */
  public Map<String, Object> toSave() {
    Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
    out.putAll(values);
    return out;
  }
}
