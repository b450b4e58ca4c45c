// Stand-in for the host (Minecraft's DataComponentTypes), not the real class: the custom-data type.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>();
}
