// Stand-in for the host (Minecraft's ActionResult), not the real class: PASS, SUCCESS, FAIL.
package net.minecraft;

public enum class_1269 {
    field_5811, field_5812, field_5814
}
