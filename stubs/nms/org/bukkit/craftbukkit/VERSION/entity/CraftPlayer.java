// Stand-in of the Minecraft server, not the real one: a template expanded for each version.
package org.bukkit.craftbukkit.@VERSION@.entity;

import net.minecraft.server.@VERSION@.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftPlayer extends Player {
  private final EntityPlayer handle = new EntityPlayer(this);

  public CraftPlayer(final Server server, final Location location, final ItemStack itemInHand) {
    super(server, location, itemInHand);
  }

  public EntityPlayer getHandle() { return handle; }
}
