// Stand-in for the host (Minecraft's SoundEvents), not the real class: the sounds the mod plays.
package net.minecraft;

public enum class_3417 {
    field_14879, field_14891, field_15045, field_19344
}
