// Stand-in for the host (Minecraft's TooltipDisplayComponent), not the real class: passed through only.
package net.minecraft;

public class class_10712 {
}
