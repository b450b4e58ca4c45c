// Stand-in for the host (Minecraft's ParticleTypes), not the real class: the particles the mod shows.
package net.minecraft;

public enum class_2398 {
    field_11207, field_11214
}
