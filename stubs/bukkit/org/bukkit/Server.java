// Stand-in of the Bukkit API, not the real server: each version's CraftServer extends it.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {
  private final PluginManager pluginManager = new PluginManager();

  public PluginManager getPluginManager() { return pluginManager; }
}
