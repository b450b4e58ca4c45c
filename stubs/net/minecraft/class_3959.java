// Stand-in for the host (Minecraft's RaycastContext), not the real class: outline shapes, fluids passed through.
package net.minecraft;

public class class_3959 {
    final class_243 start;
    final class_243 end;

    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluids, class_1657 entity) {
        this.start = start;
        this.end = end;
    }

    /** ShapeType: OUTLINE. */
    public enum class_3960 {
        field_17559
    }

    /** FluidHandling: NONE. */
    public enum class_242 {
        field_1348
    }
}
