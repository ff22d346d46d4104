// Stand-in of the Minecraft server, not the real one: a template expanded for each version.
package net.minecraft.server.@VERSION@;

public class BlockPosition {
  final int x, y, z;

  public BlockPosition(final double x, final double y, final double z) {
    this.x = (int)Math.floor(x); this.y = (int)Math.floor(y); this.z = (int)Math.floor(z);
  }
}
