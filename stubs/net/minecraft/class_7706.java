// Stand-in for the host (Minecraft's ItemGroups), not the real class: the key of the Tools group.
package net.minecraft;

public class class_7706 {
    public static final class_5321<Object> field_40197 =
        new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "tools"));
}
