// Stand-in for the host (Minecraft's BlockHitResult), not the real class: a hit block, or a miss.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 pos;

    class_3965(class_240 type, class_2338 pos) {
        super(type);
        this.pos = pos;
    }

    public class_2338 method_17777() {
        return pos;
    }
}
