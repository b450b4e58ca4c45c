// Stand-in for the host (Minecraft's BlockState), not the real class: the four kinds of block the host places.
package net.minecraft;

public enum class_2680 {
    AIR, SOLID, PLANT, WATER;

    public boolean method_26212(class_1937 world, class_2338 pos) {
        return this == SOLID;
    }
}
