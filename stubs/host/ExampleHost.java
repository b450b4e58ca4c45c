// Stand-in for the host (Fabric Loader starting the mod on a Minecraft server), not the real program: an example
// that loads the mod from fabric.mod.json, then plays one player's actions given as arguments.
package host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class ExampleHost {
    public static final class_2960 ITEM_ID = class_2960.method_60655("c00lgui-4u5vifpg", "telrazo");
    private static boolean loaded;

    /** Reads fabric.mod.json from the class path and runs its main and client entrypoints, once. */
    public static synchronized void loadMods() throws Exception {
        if (loaded) return;
        loaded = true;
        try (Reader in = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
            // Client entrypoints run here too, straight after the main ones, although the scene
            // plays a server; Fabric Loader runs client entrypoints only in a client environment.
            for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    public static List<class_1792> toolsGroup() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Fires the tools group event once into a new entries object on each call; in Minecraft
        // the event fires when the creative tab's contents are built.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
        return entries.items;
    }

    public record Scene(MinecraftServer server, class_3218 world, class_3222 player) {
    }

    /** One world with a solid 16x16 floor at y 0, its chunk loaded, at time 1000; one player on it holding the item. */
    public static Scene newScene() {
        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218(server,
            new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", "overworld")));
        world.time = 1000;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) world.setBlock(new class_2338(x, 0, z), class_2680.SOLID);
        }
        world.setChunkLoaded(new class_2338(0, 0, 0), true);
        class_3222 player = new class_3222(world, UUID.randomUUID());
        player.x = 8.5;
        player.y = 1;
        player.z = 8.5;
        player.pitch = 60;
        player.mainHand = new class_1799(class_7923.field_41178.get(ITEM_ID));
        server.method_3760().players.put(player.method_5667(), player);
        return new Scene(server, world, player);
    }

    /** Uses what the player holds in that hand, as the host does on a right click. */
    public static class_1269 use(class_3222 player, class_1268 hand) {
        class_1792 item = player.method_5998(hand).method_7909();
        // An empty hand here is a stack whose item is null and gives PASS; in Minecraft an empty
        // stack holds air, and getItem is never null.
        return item == null ? class_1269.field_5811 : item.method_7836(player.method_37908(), player, hand);
    }

    /** Uses the main hand while sneaking. */
    public static class_1269 sneakUse(class_3222 player) {
        player.sneaking = true;
        class_1269 result = use(player, class_1268.field_5808);
        player.sneaking = false;
        return result;
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        System.out.println("Tools group: " + toolsGroup().stream()
            .map(item -> class_7923.field_41178.getId(item) + " (stack size " + item.maxCount + ")").toList());
        Scene scene = newScene();
        class_3222 player = scene.player();
        class_1799 held = player.mainHand;
        for (int i = 0; i < args.length; ) {
            int start = i;
            switch (args[i++]) {
                case "look" -> {
                    player.yaw = Float.parseFloat(args[i++]);
                    player.pitch = Float.parseFloat(args[i++]);
                }
                case "goto" -> {
                    player.x = Double.parseDouble(args[i++]);
                    player.y = Double.parseDouble(args[i++]);
                    player.z = Double.parseDouble(args[i++]);
                }
                case "sneak-use" -> sneakUse(player);
                case "use" -> use(player, class_1268.field_5808);
                case "tick" -> {
                    for (int n = Integer.parseInt(args[i++]); n > 0; n--) scene.server().tick();
                }
                case "tooltip" -> {
                    boolean advanced = args[i++].equals("advanced");
                    held.method_7909().method_67187(held, null, null, line -> System.out.println("  " + line), () -> advanced);
                }
                case "block" -> scene.world().setBlock(new class_2338(Integer.parseInt(args[i++]), Integer.parseInt(args[i++]),
                    Integer.parseInt(args[i++])), class_2680.valueOf(args[i++].toUpperCase()));
                case "hold" -> player.mainHand = args[i++].equals("item") ? held : new class_1799(null);
                default -> throw new IllegalArgumentException("unknown action: " + args[start]);
            }
            System.out.printf("> %s: player at %.2f, %.2f, %.2f%n", String.join(" ", Arrays.copyOfRange(args, start, i)),
                player.x, player.y, player.z);
        }
    }
}
