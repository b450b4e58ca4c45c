// Stand-in for the host (Minecraft's ServerPlayerEntity), not the real class: a player on a server world.
package net.minecraft;

import java.util.Set;
import java.util.UUID;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, UUID uuid) {
        super(world, uuid);
    }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }
}
