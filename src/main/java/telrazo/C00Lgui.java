package telrazo;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import telrazo.item.C00LguiItem;

/**
 * Entry point that registers the item, adds it to the tools group and hooks the server tick that
 * drives delayed teleports.
 */
public class C00Lgui implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final String MOD_ID = "c00lgui-4u5vifpg";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Reference to the registered item
	public static class_1792 C00Lgui_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing C00Lgui Mod!");

		// Register the item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "telrazo");
		// The same key is set on the settings again inside registerItem and used for registration,
		// so the item and its registry entry always agree on the id.
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Stack size 1 is set in these settings and again in the item constructor, so it holds
		// whatever settings reach the item.
		C00Lgui_ITEM = registerItem(
			itemKey,
			settings -> new C00LguiItem(settings.method_7889(1)), // Explicitly non-stackable
			new class_1792.class_1793().method_63686(itemKey).method_7889(1) // Force non-stackable
		);

		// Add to TOOLS item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
			.register((FabricItemGroupEntries entries) -> entries.method_45421(C00Lgui_ITEM));

		// Tick once per server tick to advance pending teleports on the server thread.
		ServerTickEvents.START_SERVER_TICK.register(server -> {
			C00LguiItem.onServerTick(server);
		});
	}

	/**
	 * Order matters: the key is applied to the settings before the factory runs, and the built
	 * instance is what gets registered and returned, so callers hold the registered object.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
		T item = itemFactory.apply(settings.method_63686(key));
		class_2378.method_39197(class_7923.field_41178, key, item);
		return item;
	}
}
