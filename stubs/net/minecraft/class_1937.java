// Stand-in for the host (Minecraft's World), not the real class: blocks by position, time, dimension, loaded chunks.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Set<List<Integer>> loadedChunks = new HashSet<>();

    public class_1937(class_5321<class_1937> key, boolean isClient) {
        this.key = key;
        this.field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    /** On a server world, reading a block loads its chunk first, as the host does. */
    public class_2680 method_8320(class_2338 pos) {
        if (!field_9236) setChunkLoaded(pos, true);
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos) == class_2680.WATER ? class_3610.WATER : class_3610.EMPTY;
    }

    public void setBlock(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public void setChunkLoaded(class_2338 pos, boolean loaded) {
        List<Integer> chunk = List.of(pos.x() >> 4, pos.z() >> 4);
        if (loaded) loadedChunks.add(chunk); else loadedChunks.remove(chunk);
    }

    public boolean method_22340(class_2338 pos) {
        return loadedChunks.contains(List.of(pos.x() >> 4, pos.z() >> 4));
    }

    /** Walks the ray in hundredths of a block and hits the first block with an outline (not air or water). */
    public class_3965 method_17742(class_3959 context) {
        class_243 ray = context.end.method_1019(context.start.method_1021(-1));
        int steps = (int) Math.ceil(Math.sqrt(ray.method_1025(new class_243(0, 0, 0))) * 100);
        for (int i = 0; i <= steps; i++) {
            class_2338 pos = class_2338.containing(context.start.method_1019(ray.method_1021((double) i / steps)));
            class_2680 state = method_8320(pos);
            if (state != class_2680.AIR && state != class_2680.WATER) {
                return new class_3965(class_239.class_240.field_1332, pos);
            }
        }
        return new class_3965(class_239.class_240.field_1333, class_2338.containing(context.end));
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + pos.x() + ", " + pos.y() + ", " + pos.z());
    }
}
