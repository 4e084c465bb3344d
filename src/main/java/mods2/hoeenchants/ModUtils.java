package mods2.hoeenchants;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

public class ModUtils {

	// This method is used to check if an enchantment exists on an item's stack.
	public static boolean hasEnchantment(class_1799 stack, class_1887 enchantment) {
	     // Returns false if the stack is empty
	     return !stack.method_7960() && class_1890.method_8225(enchantment, stack) > 0;
	}

}
