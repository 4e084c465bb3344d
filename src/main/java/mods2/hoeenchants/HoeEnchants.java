package mods2.hoeenchants;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_2499;

public class HoeEnchants implements ModInitializer {

	public static final String MOD_ID = "hoeenchants";

	/**
	 * Shared NBT lists used by the Green Thumb and Fortify enchantments.
	 * They are created on initialization when missing or empty.
	 */
	public static class_2499 greenThumbList; 
	public static class_2499 fortifyList;

	@Override
	public void onInitialize() {
		// This replaces a null list and also an empty one. A list that already holds entries is
		// kept across repeated initialization.
		if(greenThumbList == null || greenThumbList.isEmpty()) {
			greenThumbList = new class_2499();
		}
		if(fortifyList == null || fortifyList.isEmpty()) {
			fortifyList = new class_2499();
		}
		// Register block break handler
        PlayerBlockBreakEvents.AFTER.register(new BlockBreakHandler());

		// Registering enchantments here runs their static initializers during mod setup rather
		// than on first use elsewhere.
		ModEnchantments.registerModEnchantments();

	}
}
