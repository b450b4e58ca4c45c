// Stand-in for the host (Minecraft's TooltipType), not the real class.
package net.minecraft;

public interface class_1836 {
    boolean method_8035();
}
