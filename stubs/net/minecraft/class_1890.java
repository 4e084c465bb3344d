// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    // getLevel: 0 when the stack does not hold the enchantment
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }
}
