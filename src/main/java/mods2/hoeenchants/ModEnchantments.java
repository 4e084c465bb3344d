/*
 * Creates and registers one static hoe enchantment per field as the class initializes, so each
 * registration runs once, in field order, the first time the class is used.
 * HoeEnchants.onInitialize calls registerModEnchantments, whose only visible work is a log line;
 * that call matters because invoking a static method makes Java run the field initializers first.
 */
package mods2.hoeenchants;

import mods2.hoeenchants.enchantments.ForageEnchantment;
import mods2.hoeenchants.enchantments.FortifyEnchantment;
import mods2.hoeenchants.enchantments.GreenThumbEnchantment;
import mods2.hoeenchants.enchantments.HarvestEnchantment;
import mods2.hoeenchants.enchantments.ReapEnchantment;
import mods2.hoeenchants.enchantments.ScytheEnchantment;
import mods2.hoeenchants.enchantments.WardEnchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_7923;

public class ModEnchantments {

	/**
	 * Each of these enchantment definitions ends by picking an equipment slot (all of these use the main hand).
	 */
	
	public static class_1887 SCYTHE = register("scythe", (new ScytheEnchantment(class_1887.method_58443(
			class_3489.field_42613, class_3489.field_42613, 10, 1, class_1887.method_58441(1, 11), class_1887.method_58441(1, 11), 1, class_1304.field_6173))));

	public static class_1887 FORAGE = register("forage", (new ForageEnchantment(class_1887.method_58443(
			class_3489.field_42613, class_3489.field_42613, 10, 3, class_1887.method_58441(1, 15), class_1887.method_58441(55, 11), 1, class_1304.field_6173))));
	
	public static class_1887 FORTIFY = register("fortify", (new FortifyEnchantment(class_1887.method_58443(
			class_3489.field_42613, class_3489.field_42613, 10, 1, class_1887.method_58441(9, 11), class_1887.method_58441(55, 11), 1, class_1304.field_6173))));
	
	/**
	 * HARVEST is built from exactly the same arguments as FORAGE, so only the wrapping class and
	 * the id tell them apart.
	 */
	public static class_1887 HARVEST = register("harvest", (new HarvestEnchantment(class_1887.method_58443(
			class_3489.field_42613, class_3489.field_42613, 10, 3, class_1887.method_58441(1, 15), class_1887.method_58441(55, 11), 1, class_1304.field_6173))));
	
	public static class_1887 WARD = register("ward", (new WardEnchantment(class_1887.method_58443(
			class_3489.field_42613, class_3489.field_42613, 10, 3, class_1887.method_58441(10, 10), class_1887.method_58441(55, 11), 1, class_1304.field_6173))));
	
	/**
	 * GREEN_THUMB repeats SCYTHE's arguments exactly and differs only in its class and id.
	 */
	public static class_1887 GREEN_THUMB = register("green_thumb", (new GreenThumbEnchantment(class_1887.method_58443(
			class_3489.field_42613, class_3489.field_42613, 10, 1, class_1887.method_58441(1, 11), class_1887.method_58441(1, 11), 1, class_1304.field_6173))));

	public static class_1887 REAP = register("reap", (new ReapEnchantment(class_1887.method_58443(
			class_3489.field_42613, class_3489.field_42613, 10, 3, class_1887.method_58441(15, 5), class_1887.method_58441(55, 11), 1, class_1304.field_6173))));
	
	// Registers the enchantment under the mod's namespace
	private static class_1887 register(String id, class_1887 enchantment) {
		// Builds the id from MOD_ID and the given name, so "green_thumb" becomes
		// hoeenchants:green_thumb, and the static field keeps whatever this registry call returns.
		return class_2378.method_10230(class_7923.field_41176, new class_2960(HoeEnchants.MOD_ID, id), enchantment); 
	}
	
	public static void registerModEnchantments() {
		// When this line runs, class initialization has already registered all seven enchantments,
		// so the message only reports work that is done.
		System.out.println("Registering Enchantments for " + HoeEnchants.MOD_ID);
	}

}
