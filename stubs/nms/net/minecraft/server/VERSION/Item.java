// Stand-in of the Minecraft server, not the real one: a template expanded for each version.
package net.minecraft.server.@VERSION@;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

/** An item type, by the lower-case name of its {@link Material}, or by its id. */
public class Item {
  public static final Map<String, Item> REGISTRY = new HashMap<>();

  static {
    for (Material material : Material.values()) REGISTRY.put(material.name().toLowerCase(), new Item(material));
  }

  public final Material material;

  Item(final Material material) { this.material = material; }

  public static Item d(final String name) {
    try {
      return REGISTRY.containsKey(name) ? REGISTRY.get(name) : d(Integer.parseInt(name));
    }
    catch (NumberFormatException ex) {
      return null;
    }
  }

  public static Item d(final int id) {
    Material material = Material.getMaterial(id);
    return material == null ? null : REGISTRY.get(material.name().toLowerCase());
  }

  public static Item getById(final int id) { return d(id); }
}
