// Stand-in of the Bukkit API, not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  private Server server;
  private String name;
  private File configFile;

  /** The server sets the plug-in up before it enables it. */
  public final void init(final Server server, final String name, final File dataFolder) {
    this.server = server; this.name = name; configFile = new File(dataFolder, "config.yml");
  }

  public void onEnable() {
  }

  public Server getServer() { return server; }
  public String getName() { return name; }

  public void saveDefaultConfig() {
    if (configFile.exists()) return;
    configFile.getParentFile().mkdirs();
    try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
      Files.copy(in, configFile.toPath());
    }
    catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }

  /**
   * Reads the file afresh on each call and sets no defaults; Bukkit caches the config and takes
   * the jar's config.yml as its defaults.
   */
  public ConfigurationSection getConfig() {
    try (InputStream in = new FileInputStream(configFile)) {
      return new ConfigurationSection(new Yaml().load(in));
    }
    catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }
}
