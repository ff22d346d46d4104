package org.lantavia.quickminer;

import org.bukkit.plugin.java.JavaPlugin;
import org.lantavia.quickminer.config.Configuration;
import org.lantavia.quickminer.function.BlockCanonicalizer;
import org.lantavia.quickminer.listener.BlockBreakListener;
import org.lantavia.quickminer.listener.BlockMiner;
import org.lantavia.quickminer.minealgorithm.BreadthFirstMinerAlgorithm;
import org.lantavia.quickminer.versioning.NMSTools;

/**
 * The plug-in: picks the {@link NMSTools} of the running server's version, loads the
 * configuration and registers the block-break listener.
 */
public class QuickMiner extends JavaPlugin {
  @Override
  public void onEnable() {
    // The server class's package ends with the version, e.g. org.bukkit.craftbukkit.v1_10_R1.
    String serverPackage = getServer().getClass().getPackage().getName();
    String version = serverPackage.substring(serverPackage.lastIndexOf('.') + 1);
    NMSTools nmsTools;
    try {
      nmsTools = (NMSTools)Class.forName(NMSTools.class.getName() + "_" + version).newInstance();
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalStateException("Unsupported server version " + version, ex);
    }

    saveDefaultConfig();
    Configuration configuration = new Configuration(getConfig(), nmsTools);
    BlockMiner blockMiner = new BlockMiner(nmsTools);
    getServer().getPluginManager().registerEvents(new BlockBreakListener(configuration,
        new BreadthFirstMinerAlgorithm(new BlockCanonicalizer()), blockMiner), this);
  }
}
