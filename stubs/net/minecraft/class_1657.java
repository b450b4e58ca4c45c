// Stand-in for the host (Minecraft's PlayerEntity), not the real class: position, look, hands and what it is told.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1657 {
    public class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    public boolean sneaking;
    public class_1799 mainHand = new class_1799(null);
    public class_1799 offHand = new class_1799(null);
    public final List<String> messages = new ArrayList<>();
    private final UUID uuid;

    public class_1657(class_1937 world, UUID uuid) {
        this.world = world;
        this.uuid = uuid;
    }

    public void method_7353(class_2561 text, boolean overlay) {
        messages.add(text.toString());
        System.out.println((overlay ? "[action bar] " : "[chat] ") + text);
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.containing(method_19538());
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public boolean method_5715() {
        return sneaking;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_243 method_33571() {
        // Eyes sit a fixed 1.62 above the feet here, sneaking or not; in Minecraft a crouching
        // player's eyes are lower.
        return new class_243(x, y + 1.62, z);
    }

    /** Yaw 0 looks to +z, yaw 90 to -x; pitch 90 looks down. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored; Minecraft blends the previous and current rotation by it.
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }
}
