// Stand-in of the Bukkit API, not the real server: a level of a YAML file.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
  private final Map<String, Object> values;

  public ConfigurationSection(final Map<String, Object> values) { this.values = values; }

  /**
   * Ignores deep; Bukkit also lists nested paths when it is true.
   */
  public Set<String> getKeys(final boolean deep) { return values.keySet(); }
  /**
   * Bukkit also resolves dotted paths; this stub does not.
   */
  public boolean contains(final String path) { return values.containsKey(path); }
  public boolean getBoolean(final String path) { return Boolean.TRUE.equals(values.get(path)); }

  public int getInt(final String path) {
    Object value = values.get(path);
    return value instanceof Number ? ((Number)value).intValue() : 0;
  }

  @SuppressWarnings("unchecked")
  public ConfigurationSection getConfigurationSection(final String path) {
    Object value = values.get(path);
    return value instanceof Map ? new ConfigurationSection((Map<String, Object>)value) : null;
  }

  public List<String> getStringList(final String path) {
    List<String> list = new ArrayList<>();
    Object value = values.get(path);
    if (value instanceof List) for (Object item : (List<?>)value) list.add(String.valueOf(item));
    return list;
  }
}
