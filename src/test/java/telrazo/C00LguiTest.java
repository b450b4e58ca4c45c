/*
 * Drives the C00Lgui item end to end through ExampleHost. Each test acts as the player by setting
 * fields and calling use or sneakUse, runs server ticks, then checks the action results, the chat
 * messages and the NBT kept in the held stack's custom data. The mods load once for the whole
 * class. The scene, player and stack are rebuilt before each test, so no test sees another's
 * points or cooldown. Expected coordinates follow from the ray walk in class_1937: from eyes at
 * 8.5, 2.62, 8.5 with yaw 0 and pitch 60, the ray first enters a solid block at 8, 0, 9.
 */
package telrazo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.ExampleHost;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import telrazo.item.C00LguiItem;

/** The mod as the example host loads it from fabric.mod.json: one world, one player holding the item at 8.5, 1, 8.5. */
class C00LguiTest {
    private ExampleHost.Scene scene;
    private class_3222 player;
    private class_1799 stack;

    @BeforeAll
    static void loadMods() throws Exception {
        ExampleHost.loadMods();
    }

    @BeforeEach
    void newScene() {
        scene = ExampleHost.newScene();
        player = scene.player();
        // The very stack the player holds, so what the item writes during use shows up later
        // through data().
        stack = player.mainHand;
    }

    private class_1269 use() {
        return ExampleHost.use(player, class_1268.field_5808);
    }

    private class_1269 sneakUse() {
        return ExampleHost.sneakUse(player);
    }

    /** A point at 8, 1, 9, then a teleport begun from x 3. */
    private void beginTeleport() {
        sneakUse();
        // Moving to x 3 after placing leaves the point at 8, 1, 9 but puts the player 5.5 blocks
        // off it, so arrival shows as x leaving 3.
        player.x = 3;
        use();
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) scene.server().tick();
    }

    private String told() {
        // Throws when nothing has been told yet, as get(-1) is out of range on an empty list.
        return player.messages.get(player.messages.size() - 1);
    }

    private class_2487 data() {
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
    }

    private class_3218 otherDimension() {
        class_3218 nether = new class_3218(scene.server(),
            new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", "the_nether")));
        // The copied clock leaves the dimension as the only difference from the overworld.
        nether.time = scene.world().time;
        return nether;
    }

    private List<String> tooltip(boolean advanced) {
        List<String> lines = new ArrayList<>();
        stack.method_7909().method_67187(stack, null, null, line -> lines.add(line.toString()), () -> advanced);
        return lines;
    }

    // The jobs

    @Test
    void loadingRegistersANonStackableItemInTheToolsGroup() {
        class_1792 item = class_7923.field_41178.get(ExampleHost.ITEM_ID);
        assertInstanceOf(C00LguiItem.class, item);
        assertEquals(1, item.maxCount);
        assertEquals(List.of(item), ExampleHost.toolsGroup());
    }

    @Test
    void sneakUsePlacesAPointAboveTheBlockLookedAt() {
        assertEquals(class_1269.field_5812, sneakUse());
        assertEquals("Teleport point placed at 8, 1, 9.", told());
        class_2487 nbt = data();
        class_2487 point = nbt.method_10562("TP_1").orElseThrow();
        assertEquals(List.of(8, 1, 9), List.of(point.method_10550("x").get(), point.method_10550("y").get(), point.method_10550("z").get()));
        assertEquals(player.method_5845(), point.method_10558("ownerUUID").get());
        assertEquals(1, nbt.method_10550("TeleportPointsCount").get());
        assertEquals("minecraft:overworld", nbt.method_10558("TeleportWorld").get());
        // Compared as text because class_2487 has no equals of its own.
        assertEquals(point.toString(), nbt.method_10562("TeleportPos").get().toString());
    }

    @Test
    void useBeginsADelayedTeleport() {
        sneakUse();
        player.x = 3;
        assertEquals(class_1269.field_5812, use());
        assertEquals("Teleporting in 6s... Don't move! ", told());
    }

    @Test
    void serverTickFinishesTheTeleportOnceTheDelayHasPassed() {
        beginTeleport();
        // After 120 ticks the player is still at x 3; the 121st tick completes the six-second
        // delay.
        tick(120);
        assertEquals(3, player.x);
        tick(1);
        assertEquals("Teleported to 8, 1, 9.", told());
        assertEquals(new class_243(8.5, 1, 9.5), player.method_19538());
        // 1120 equals the start time 1000 plus the 120 ticks of the delay.
        assertEquals(1120L, data().method_10537("LastTeleport").get());
    }

    @Test
    void tooltipShowsTheLastPointAndAdvancedLines() {
        assertTrue(stack.method_7909().method_7886(stack));
        assertTrue(tooltip(false).stream().noneMatch(line -> line.startsWith("Last point")));
        sneakUse();
        assertTrue(tooltip(false).contains("Last point: 8, 1, 9"));
        assertFalse(tooltip(false).contains("Mod: C00Lgui"));
        assertTrue(tooltip(true).containsAll(List.of("Stack Size: 1 (Non-stackable)", "Mod: C00Lgui")));
    }

    // Placing points

    @Test
    void placementNeedsASolidBlockInSight() {
        player.pitch = -90;
        assertEquals(class_1269.field_5814, sneakUse());
        assertEquals("No block targeted.", told());
        player.pitch = 60;
        // The ray reaches z 9 at about y 1.75, inside this plant, before it gets to the floor.
        scene.world().setBlock(new class_2338(8, 1, 9), class_2680.PLANT);
        assertEquals(class_1269.field_5814, sneakUse());
        assertEquals("Invalid target — must click a solid block.", told());
        assertTrue(data().method_33133());
    }

    @Test
    void eachPointTakesTheNextIndexAndBecomesTheTarget() {
        sneakUse();
        // At pitch 80 the ray meets the floor block 8, 0, 8, so the second point sits at z 8.
        player.pitch = 80;
        sneakUse();
        class_2487 nbt = data();
        assertEquals(2, nbt.method_10550("TeleportPointsCount").get());
        assertEquals(9, nbt.method_10562("TP_1").get().method_10550("z").get());
        assertEquals(8, nbt.method_10562("TP_2").get().method_10550("z").get());
        assertEquals(8, nbt.method_10562("TeleportPos").get().method_10550("z").get());
    }

    // Beginning a teleport

    @Test
    void cooldownComesFirstAndEndsAfter700Ticks() {
        class_2487 nbt = new class_2487();
        // 985 against time 1000 leaves 700 - 15 = 685 ticks, 34.25 s, shown as 34s.
        nbt.method_10544("LastTeleport", 985);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        assertEquals(class_1269.field_5814, use());
        assertEquals("Teleport on cooldown — 34s remaining.", told());
        // At 1685 exactly 700 ticks have passed, so the cooldown no longer stops the use and the
        // missing point does.
        scene.world().time = 1685;
        assertEquals(class_1269.field_5814, use());
        assertEquals("No teleport point placed. Shift+Right Click to place one.", told());
    }

    @Test
    void onlyTheOwnerInTheSameDimensionCanUseAPoint() {
        sneakUse();
        // A second player holding the very same stack fails the owner check.
        class_3222 other = new class_3222(scene.world(), UUID.randomUUID());
        other.mainHand = stack;
        assertEquals(class_1269.field_5814, ExampleHost.use(other, class_1268.field_5808));
        assertEquals(List.of("Cannot use another player's teleport point."), other.messages);
        player.world = otherDimension();
        assertEquals(class_1269.field_5814, use());
        assertEquals("Teleport point is in a different dimension.", told());
    }

    @Test
    void offHandPassesAndClientSideOnlySucceeds() {
        player.offHand = stack;
        assertEquals(class_1269.field_5811, ExampleHost.use(player, class_1268.field_5810));
        // A client-side world: sneak-use gives SUCCESS without a message or a point.
        player.world = new class_1937(scene.world().method_27983(), true);
        assertEquals(class_1269.field_5812, sneakUse());
        assertTrue(player.messages.isEmpty());
        assertTrue(data().method_33133());
    }

    // The server tick

    @Test
    void movingMoreThanAQuarterBlockCancels() {
        beginTeleport();
        // A shift of exactly 0.25 still passes; the extra 0.01 takes it over.
        player.x += 0.25;
        tick(1);
        assertEquals("Teleporting in 6s... Don't move! ", told());
        player.x += 0.01;
        tick(1);
        assertEquals("Teleport canceled due to movement.", told());
    }

    @Test
    void arrivalNeedsTheItemInHandAndTheSameDimension() {
        beginTeleport();
        player.mainHand = new class_1799(null);
        tick(121);
        assertEquals("Teleport canceled — you must hold c00lgui in main hand.", told());
        player.mainHand = stack;
        // Puts the clock 700 ticks on, the cooldown length measured above, before the second
        // attempt.
        scene.world().time += 700;
        beginTeleport();
        player.world = otherDimension();
        tick(121);
        assertEquals("Teleport point is in a different dimension.", told());
    }

    @Test
    void anOfflinePlayersTeleportIsDropped() {
        beginTeleport();
        // With the player gone from the player list for one tick, the pending teleport is dropped;
        // bringing the player back and ticking past the delay leaves x at 3.
        scene.server().method_3760().players.clear();
        tick(1);
        scene.server().method_3760().players.put(player.method_5667(), player);
        tick(121);
        assertEquals(3, player.x);
    }

    @Test
    void anObstructedTargetMovesUpToFiveBlocksOrBlocks() {
        beginTeleport();
        // Within levels 1 to 6 only y 1 and y 4 are air, and each has a solid block right above,
        // so no spot is found.
        for (int y : new int[] {2, 3, 5, 6}) scene.world().setBlock(new class_2338(8, y, 9), class_2680.SOLID);
        tick(121);
        assertEquals("Teleport blocked — destination obstructed.", told());
        // Clearing y 6 leaves air at y 6 and 7, the spot expected below.
        scene.world().setBlock(new class_2338(8, 6, 9), class_2680.AIR);
        // Back at x 8.5 the next sneak-use again hits 8, 0, 9; from x 3 it would place the point
        // at 3, 1, 9.
        player.x = 8.5;
        beginTeleport();
        tick(121);
        assertEquals("Teleported to 8, 6, 9.", told());
    }

    @Test
    void anUnloadedDestinationChunkBlocks() {
        beginTeleport();
        // 8, 9 lies in chunk 0, 0, the one newScene marked loaded.
        scene.world().setChunkLoaded(new class_2338(8, 0, 9), false);
        tick(121);
        assertEquals("Teleport blocked — destination chunk is not loaded.", told());
        assertEquals(3, player.x);
    }
}
