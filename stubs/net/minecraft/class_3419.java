// Stand-in for the host (Minecraft's SoundCategory), not the real class.
package net.minecraft;

public enum class_3419 {
    field_15248
}
