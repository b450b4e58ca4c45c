// Stand-in for the host (Minecraft's ServerWorld), not the real class: a world of a server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        server.worlds.add(this);
    }

    public int method_14166(class_3222 viewer, class_2398 particle, boolean force, boolean important,
                            double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("particles %s x%d at %.1f, %.1f, %.1f%n", particle, count, x, y, z);
        return count;
    }
}
