/*
 * Implements a single-stack item that, on shift-use, records a teleport point and, on plain use,
 * queues a delayed teleport to that point, which a server tick hook then finishes or cancels. Item
 * state lives in the stack's custom-data compound: placeTeleportPoint writes the point and its
 * dimension, beginDelayedTeleport reads them along with the last-teleport time for a cooldown, and
 * the tooltip reads the point back. Queued teleports sit in the static PENDING_TELEPORTS map, one
 * per player UUID, and onServerTick must run every server tick to advance them. Each entry stays
 * until it either completes or fails a check: movement, held item, dimension, loaded chunk,
 * obstruction or protected area.
 */
package telrazo.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/**
 * Has no instance fields; all state is either in a stack's custom data or in the static pending
 * map, so one instance serves every stack.
 */
public class C00LguiItem extends class_1792 {
    // NBT keys for complex stored data
    private static final String TELEPORT_POS_KEY = "TeleportPos";
    /**
     * Dimension identifier text of the active point; it is compared as exact text with the current
     * world's identifier before a teleport is queued.
     */
    private static final String TELEPORT_WORLD_KEY = "TeleportWorld";
    /**
     * World time in ticks when the last teleport completed; onServerTick writes it and the
     * cooldown check in beginDelayedTeleport reads it.
     */
    private static final String LAST_TELEPORT_KEY = "LastTeleport";
    /**
     * 700 ticks divided by 20, as the cooldown message does, is 35 seconds, the figure the tooltip
     * prints as fixed text.
     */
    private static final int TELEPORT_COOLDOWN_TICKS = 700;
    // Teleport delay (ticks) before actual teleport executes after input
    private static final int TELEPORT_DELAY_TICKS = 120;

    // Multiple teleport points stored in component NBT
    private static final String TELEPORT_POINTS_COUNT_KEY = "TeleportPointsCount";
    /**
     * Joined with a 1-based index; the count reads as 0 when absent and is incremented before use,
     * so the first point is TP_1, then TP_2.
     */
    private static final String TELEPORT_POINT_PREFIX = "TP_"; // TP_1, TP_2, etc.

    // Server-side pending teleports keyed by player UUID
    private static final Map<UUID, PendingTeleport> PENDING_TELEPORTS = new HashMap<>();

    /**
     * One queued teleport: the target and dimension captured when the player started it, plus the
     * start time and position that drive the timing and the movement check.
     */
    private static class PendingTeleport {
        final UUID playerUuid;
        /**
         * Dimension identifier recorded at queue time; at execution, the player's dimension must
         * match it exactly.
         */
        final String worldKey;
        /**
         * The raw stored point; the executed destination may end up as much as 5 blocks higher
         * after the obstruction search.
         */
        final class_2338 target;
        final long startTime; // server world time when started
        final class_243 startPos; // player's position at time teleport begin

        PendingTeleport(UUID uuid, String worldKey, class_2338 target, long startTime, class_243 startPos) {
            this.playerUuid = uuid;
            this.worldKey = worldKey;
            this.target = target;
            this.startTime = startTime;
            this.startPos = startPos;
        }
    }

    // Server tick handler - advances pending teleports each server tick
    public static void onServerTick(MinecraftServer server) {
        // Lets most ticks skip the loop entirely when nobody is teleporting.
        if (PENDING_TELEPORTS.isEmpty()) return;

        // Removals are collected here and applied after the loop, because removing from the map
        // while iterating its values view would throw ConcurrentModificationException.
        List<UUID> toRemove = new ArrayList<>();

        for (PendingTeleport pending : PENDING_TELEPORTS.values()) {
            // The player is looked up by UUID on every tick instead of keeping a player reference
            // between ticks.
            class_3222 player = server.method_3760().method_14602(pending.playerUuid);
            // A null lookup cancels the entry silently, since there is nobody to send a message
            // to.
            if (player == null) {
                // player offline - cancel
                toRemove.add(pending.playerUuid);
                continue;
            }

            class_1937 world = player.method_37908();
            // Elapsed time is this value minus startTime, which beginDelayedTeleport read with the
            // same method.
            long now = world.method_8510();

            // Check movement beyond tolerance -> cancel
            double movedSq = player.method_19538().method_1025(pending.startPos);
            // Compares the squared distance with 0.25 squared, which is 0.0625, to avoid a square
            // root: moving 0.3 blocks gives 0.09 and cancels, while moving 0.2 blocks gives 0.04
            // and continues.
            if (movedSq > 0.25 * 0.25) { // tolerance > 0.25 blocks
                player.method_7353(class_2561.method_43470("Teleport canceled due to movement.").method_27692(class_124.field_1061), true);
                world.method_8396(null, player.method_24515(), class_3417.field_19344, class_3419.field_15248, 0.6F, 0.9F);
                toRemove.add(pending.playerUuid);
                continue;
            }

            // Play sound and visual every 10 ticks (half-second) to build tension
            if (((now - pending.startTime) % 10) == 0) {
                // The cue fires at 0, 10, 20 and up to 120 elapsed ticks, so it also fires on the
                // tick the teleport executes; only the particles need the class_3218 world, the
                // sound does not.
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14166(player, class_2398.field_11214, true, true, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 8, 0.3, 0.6, 0.3, 0.05);
                }
                world.method_8396(null, player.method_24515(), class_3417.field_15045, class_3419.field_15248, 0.35F, 1.2F);
            }

            // Execute teleport after delay
            if (now - pending.startTime >= TELEPORT_DELAY_TICKS) {
                // Validate holding item in main hand
                class_1799 main = player.method_6047();
                // The held item is checked only at execution, not while waiting, so switching away
                // and back before the delay ends still succeeds.
                if (!(main.method_7909() instanceof C00LguiItem)) {
                    player.method_7353(class_2561.method_43470("Teleport canceled — you must hold c00lgui in main hand.").method_27692(class_124.field_1061), true);
                    toRemove.add(pending.playerUuid);
                    continue;
                }

                // Validate dimension
                String currentWorld = world.method_27983().method_29177().toString();
                // Compares against the key recorded at queue time, so this fails when the player
                // is no longer in the dimension where the teleport began.
                if (!currentWorld.equals(pending.worldKey)) {
                    player.method_7353(class_2561.method_43470("Teleport point is in a different dimension.").method_27692(class_124.field_1061), true);
                    toRemove.add(pending.playerUuid);
                    continue;
                }

                // Find safe location
                class_2338 dest = pending.target;
                // Checked before any block is read, as reading a block loads its chunk. The search
                // above stays in the same chunk.
                if (world instanceof class_3218 serverWorld && !serverWorld.method_22340(dest)) {
                    player.method_7353(class_2561.method_43470("Teleport blocked — destination chunk is not loaded.").method_27692(class_124.field_1061), true);
                    toRemove.add(pending.playerUuid);
                    continue;
                }
                // Safe means that neither dest nor the block above it passes the block-state test
                // that placeTeleportPoint requires of the clicked block.
                if (!isSafeTeleportLocation(world, dest)) {
                    // The search starts at dest itself and climbs 5 blocks; for a point at y 64
                    // with blocks at 64, 65 and 66 and open space at 67 and 68, it returns y 67.
                    class_2338 safe = findSafeLocationAbove(world, dest, 5);
                    if (safe == null) {
                        player.method_7353(class_2561.method_43470("Teleport blocked — destination obstructed.").method_27692(class_124.field_1061), true);
                        toRemove.add(pending.playerUuid);
                        continue;
                    }
                    // The protected-area check and the teleport both use this raised position, not
                    // the stored one.
                    dest = safe;
                }

                // Check mod-protected area
                if (isInProtectedArea(world, dest, player)) {
                    player.method_7353(class_2561.method_43470("Cannot teleport into protected area.").method_27692(class_124.field_1061), true);
                    toRemove.add(pending.playerUuid);
                    continue;
                }

                // Execute true teleport (server-side, immediate)
                if (world instanceof class_3218 serverWorld) {
                    // The departure sound plays at the old position before the move, while the
                    // particles that follow the move use the player's new coordinates.
                    world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 0.7F, 1.1F);
                    // Adding 0.5 to x and z puts the player in the block's centre, so dest 10, 64,
                    // -3 lands at 10.5, 64, -2.5.
                    player.method_48105(serverWorld, dest.method_10263() + 0.5, dest.method_10264(), dest.method_10260() + 0.5,
                        Set.of(), player.method_36454(), player.method_36455(), false);

                    serverWorld.method_14166(player, class_2398.field_11214, true, true, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 24, 0.5, 1.0, 0.5, 0.1);

                    // Update last teleport time on the held item
                    class_1799 heldStack = player.method_6047();
                    // Re-reads the main hand after the move, and the stamp only reaches the stack
                    // through setNbt, the same read-edit-write pattern placeTeleportPoint uses.
                    if (heldStack.method_7909() instanceof C00LguiItem heldItem) {
                        class_2487 updatedNbt = heldItem.getOrCreateNbt(heldStack);
                        // Stamps the completion tick, so the 700-tick cooldown runs from when the
                        // teleport happened rather than from when it was requested.
                        updatedNbt.method_10544(LAST_TELEPORT_KEY, now);
                        heldItem.setNbt(heldStack, updatedNbt);
                    }

                    player.method_7353(class_2561.method_43470("Teleported to " + dest.method_10263() + ", " + dest.method_10264() + ", " + dest.method_10260() + ".").method_27692(class_124.field_1060), false);
                }

                // Every path past the delay either continues after queuing removal or reaches this
                // line, so each entry leaves the map once its delay has passed; a world that is
                // not a class_3218 drops the entry without moving the player.
                toRemove.add(pending.playerUuid);
            }
        }

        // Applied after iteration; a player who queued again on this same tick would have replaced
        // the entry, and that new entry would be removed too.
        for (UUID id : toRemove) PENDING_TELEPORTS.remove(id);
    }

    public C00LguiItem(class_1792.class_1793 settings) {
        // Applies method_7889(1) to whatever settings the caller passes, in addition to what the
        // registering code already applies.
        super(settings.method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the main hand goes on; off-hand use returns field_5811 and changes nothing.
        if (hand != class_1268.field_5808) {
            return class_1269.field_5811;
        }

        class_1799 stack = user.method_5998(hand);

        // The real work runs only where field_9236 is false; the other side returns field_5812,
        // the value the successful paths return, without touching the stack.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // Shift + right-click adds a new teleport point (always allowed). Plain right-click starts a delayed teleport.
        if (user.method_5715()) {
            // Sneaking selects point placement, which has no cooldown; without sneaking the
            // delayed teleport path applies.
            return placeTeleportPoint(world, user, stack);
        } else {
            return beginDelayedTeleport(world, user, stack);
        }
    }

    /**
     * Turns the block under the crosshair into a new numbered point and, in the same step, makes
     * it the active destination.
     */
    private class_1269 placeTeleportPoint(class_1937 world, class_1657 user, class_1799 stack) {
        // Shift + Right Click: Place single teleport point
        // Raycast to find the targeted block
        class_243 start = user.method_33571();
        class_243 direction = user.method_5828(1.0F);
        // Scales the look vector by 5 from the eye position, so a block farther than 5 blocks away
        // is never hit.
        class_243 end = start.method_1019(direction.method_1021(5.0)); // 5 block range

        class_3965 hitResult = world.method_17742(new class_3959(
            start, end,
            class_3959.class_3960.field_17559,
            class_3959.class_242.field_1348,
            user
        ));

        // Check if we hit a block
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            user.method_7353(class_2561.method_43470("No block targeted.").method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        class_2338 clicked = hitResult.method_17777();
        // Stores the position above the clicked block, which is where the player's feet will land
        // later.
        class_2338 targetPos = clicked.method_10084(); // Place above block

        // Validate placement
        if (!world.method_8320(clicked).method_26212(world, clicked) ||
            !world.method_8316(clicked).method_15769()) {
            // Rejects the click when the clicked block fails the block-state test or the
            // method_15769 fluid check.
            user.method_7353(class_2561.method_43470("Invalid target — must click a solid block.").method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        // Read before the protected-area check but only written back through setNbt once every
        // check passes, so a rejected click leaves the stack unchanged.
        class_2487 nbt = getOrCreateNbt(stack);

        // Check if in protected area
        if (isInProtectedArea(world, targetPos, user)) {
            user.method_7353(class_2561.method_43470("Cannot place teleport point in protected area.").method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        // Determine new point key
        int currentCount = nbt.method_10550(TELEPORT_POINTS_COUNT_KEY).orElse(0);
        // The count is only ever set to newIndex, so it grows by one per placement and is never
        // decreased.
        int newIndex = currentCount + 1;
        String pointKey = TELEPORT_POINT_PREFIX + newIndex;

        // Build compound for this point
        class_2487 teleportData = new class_2487();
        teleportData.method_10569("x", targetPos.method_10263());
        teleportData.method_10569("y", targetPos.method_10264());
        teleportData.method_10569("z", targetPos.method_10260());
        teleportData.method_10544("timestamp", world.method_8510()); // track when placed
        teleportData.method_10582("ownerUUID", user.method_5845()); // prevent others from using
        teleportData.method_10582("world", world.method_27983().method_29177().toString());

        // Save into nbt: store point as compound under key, increment count
        nbt.method_10566(pointKey, teleportData);
        // Numbered entries build up on the stack, one compound per placement, next to the count.
        nbt.method_10569(TELEPORT_POINTS_COUNT_KEY, newIndex);

        // Also store it as the single point used for teleporting
        nbt.method_10566(TELEPORT_POS_KEY, teleportData.method_10553());
        // beginDelayedTeleport checks the dimension against this top-level key, not the world
        // string inside the point compound.
        nbt.method_10582(TELEPORT_WORLD_KEY, world.method_27983().method_29177().toString());

        setNbt(stack, nbt);

        // Particle effect at placed location
        if (world instanceof class_3218 serverWorld) {
            // The marker appears only when both the world and the user are the server-side types;
            // otherwise the point is still saved.
            if (user instanceof class_3222 serverPlayer) {
                spawnTeleportMarker(serverWorld, serverPlayer, targetPos);
            }
        }

        user.method_7353(class_2561.method_43470("Teleport point placed at " + targetPos.method_10263() + ", " +
        targetPos.method_10264() + ", " + targetPos.method_10260() + ".").method_27692(class_124.field_1060), false);

        return class_1269.field_5812;
    }

    /**
     * Checks cooldown, stored point, ownership and dimension in that order; each failure sends a
     * message and returns field_5814, and otherwise the teleport is queued for onServerTick,
     * replacing any entry the same player already had queued, along with its start time and
     * position.
     */
    private class_1269 beginDelayedTeleport(class_1937 world, class_1657 user, class_1799 stack) {
        // Regular Right Click: Teleport to stored position (with cooldown)
        class_2487 nbt = getOrCreateNbt(stack);

        // --- COOLDOWN CHECK ---
        long currentTime = world.method_8510();
        // A stack that has never teleported reads 0, so the check compares the raw world time with
        // 700 and passes only once world time reaches 700.
        long lastTeleport = nbt.method_10537(LAST_TELEPORT_KEY).orElse(0L);
        long timeSinceLastTeleport = currentTime - lastTeleport;

        if (timeSinceLastTeleport < TELEPORT_COOLDOWN_TICKS) {
            // Integer division truncates: 150 ticks after the last teleport leaves 550 ticks,
            // shown as 27s rather than 27.5.
            int secondsRemaining = (int) ((TELEPORT_COOLDOWN_TICKS - timeSinceLastTeleport) / 20);
            user.method_7353(class_2561.method_43470("Teleport on cooldown — " + secondsRemaining + "s remaining.").method_27692(class_124.field_1054), true);
            return class_1269.field_5814;
        }

        // If no stored point, fail
        if (!nbt.method_10545(TELEPORT_POS_KEY)) {
            user.method_7353(class_2561.method_43470("No teleport point placed. Shift+Right Click to place one.").method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        class_2487 teleportData = nbt.method_10562(TELEPORT_POS_KEY).orElse(new class_2487());
        // Covers a key that is present but holds an empty compound, giving the same message as a
        // missing key.
        if (teleportData.method_33133()) {
            user.method_7353(class_2561.method_43470("No teleport point placed. Shift+Right Click to place one.").method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        // Ownership check
        String ownerUUIDStr = teleportData.method_10558("ownerUUID").orElse("");
        // An empty owner string, which is what a compound without ownerUUID gives, lets any player
        // use the point.
        if (!ownerUUIDStr.isEmpty() && !ownerUUIDStr.equals(user.method_5845())) {
            user.method_7353(class_2561.method_43470("Cannot use another player's teleport point.").method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        // Extract position (use x,y,z from teleportData)
        class_2338 teleportPos = new class_2338(
            teleportData.method_10550("x").orElse(0),
            teleportData.method_10550("y").orElse(0),
            teleportData.method_10550("z").orElse(0)
        );

        // Dimension check
        String storedWorldKey = nbt.method_10558(TELEPORT_WORLD_KEY).orElse("");
        String currentWorldKey = world.method_27983().method_29177().toString();
        // An absent TELEPORT_WORLD_KEY reads as empty text and is compared just like a stored one.
        if (!storedWorldKey.equals(currentWorldKey)) {
            user.method_7353(class_2561.method_43470("Teleport point is in a different dimension.").method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        // Start pending teleport (server-side)
        if (user instanceof class_3222 serverPlayer) {
            // store pending teleport
            PENDING_TELEPORTS.put(serverPlayer.method_5667(), new PendingTeleport(
                serverPlayer.method_5667(),
                storedWorldKey,
                teleportPos,
                currentTime,
                serverPlayer.method_19538()
            ));

            // feedback
            if (world instanceof class_3218 serverWorld) {
                // Start particles come from the world that handles the request, at the player's
                // position raised by one block.
                serverWorld.method_14166(serverPlayer, class_2398.field_11214, true, true, serverPlayer.method_23317(), serverPlayer.method_23318() + 1.0, serverPlayer.method_23321(), 10, 0.3, 0.6, 0.3, 0.05);
            }
            world.method_8396(null, serverPlayer.method_24515(), class_3417.field_14891, class_3419.field_15248, 0.7F, 1.0F);

            // 120 divided by 20 prints 6, matching the 6s in the tooltip text.
            user.method_7353(class_2561.method_43470("Teleporting in " + (TELEPORT_DELAY_TICKS / 20) + "s... Don't move! ").method_27692(class_124.field_1075), true);
        }

        // Also returned when the user is not a class_3222, in which case nothing is queued.
        return class_1269.field_5812;
    }

    /**
     * Spawn a particle effect at the teleport point location
     */
    private void spawnTeleportMarker(class_3218 world, class_3222 player, class_2338 pos) {
        // Spawn particles at target location
        world.method_14166(
            player,
            class_2398.field_11207,
            true, true,
            pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
            12, // count
            0.2, 0.0, 0.2, // xyz delta
            0.02  // speed
        );
    }

    /**
     * Check if location is safe for player to teleport to
     */
    private static boolean isSafeTeleportLocation(class_1937 world, class_2338 pos) {
        // Basic safety checks
        return !world.method_8320(pos).method_26212(world, pos) &&
               !world.method_8320(pos.method_10084()).method_26212(world, pos.method_10084());
    }

    /**
     * Check if position is in a mod-protected area
     */
    public static boolean isInProtectedArea(class_1937 world, class_2338 pos, class_1657 player) {
        // No areas are currently protected
        return false;
    }

    /**
     * Find a safe location above the target (up to maxHeight)
     */
    private static class_2338 findSafeLocationAbove(class_1937 world, class_2338 startPos, int maxHeight) {
        // The bound is inclusive, so maxHeight 5 tests six positions at offsets 0 to 5 and returns
        // the lowest one that passes.
        for (int i = 0; i <= maxHeight; i++) {
            class_2338 testPos = startPos.method_10086(i);
            if (isSafeTeleportLocation(world, testPos)) {
                return testPos;
            }
        }
        // onServerTick reads null as an obstruction and cancels the entry with a message.
        return null; // No safe spot found
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its data holds.
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        // Lines are added in display order; the timing figures in this text are fixed strings, not
        // read from the constants.
        textConsumer.accept(class_2561.method_43470("Personal teleportation (single ability mode)").method_27692(class_124.field_1065));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Controls:").method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43470("• Right-click: ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470("Begin 6s delayed teleport to last point (35s cooldown)").method_27692(class_124.field_1075)));
        textConsumer.accept(class_2561.method_43470("• Shift + Right-click: ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470("Add a teleport point (no cooldown)").method_27692(class_124.field_1076)));

        // Display last point if present
        class_2487 nbt = getOrCreateNbt(stack);
        // Only the active point under TELEPORT_POS_KEY is shown, never the numbered TP_ entries.
        if (nbt.method_10545(TELEPORT_POS_KEY)) {
            class_2487 teleportData = nbt.method_10562(TELEPORT_POS_KEY).orElse(new class_2487());
            // An empty compound prints no line; missing x, y or z values would show as 0.
            if (!teleportData.method_33133()) {
                textConsumer.accept(class_2561.method_43470(""));
                class_2338 lastPos = new class_2338(
                    teleportData.method_10550("x").orElse(0),
                    teleportData.method_10550("y").orElse(0),
                    teleportData.method_10550("z").orElse(0)
                );
                textConsumer.accept(class_2561.method_43470("Last point: ").method_27692(class_124.field_1054)
                    .method_10852(class_2561.method_43470(lastPos.method_10263() + ", " + lastPos.method_10264() + ", " + lastPos.method_10260())
                        .method_27692(class_124.field_1068)));
            }
        }

        textConsumer.accept(class_2561.method_43470(""));
        // 6s and 35s equal 120 and 700 ticks divided by 20; this text does not follow the
        // constants if they change.
        textConsumer.accept(class_2561.method_43470("⏱ Teleport: 6s delay, 35s cooldown").method_27692(class_124.field_1080));

        // The last two lines appear only when method_8035 on the tooltip type returns true.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Stack Size: 1 (Non-stackable)").method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("Mod: C00Lgui").method_27692(class_124.field_1063));
        }
    }

    /**
     * Get a copy of the item's custom data
     */
    private class_2487 getOrCreateNbt(class_1799 stack) {
        // Every reader in the class gets its compound from here, and the second argument is the
        // value passed for a stack without this component.
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        return nbtComponent.method_57461();
    }

    private void setNbt(class_1799 stack, class_2487 nbt) {
        // Callers pass the whole compound they read and edited, so existing keys are written back
        // together with the change.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
}
