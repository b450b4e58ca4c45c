// Stand-in for the host (Minecraft's FluidState), not the real class.
package net.minecraft;

public enum class_3610 {
    EMPTY, WATER;

    public boolean method_15769() {
        return this == EMPTY;
    }
}
