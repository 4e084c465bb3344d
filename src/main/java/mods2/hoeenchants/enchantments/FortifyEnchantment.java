/*
 * Passes its properties to the parent; method_8192 accepts a stack only if its item is a
 * class_1794.
 */
package mods2.hoeenchants.enchantments;

import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1887;

public class FortifyEnchantment extends class_1887 {
    public FortifyEnchantment(class_1887.class_9427 properties) {
        super(properties);
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1794;
    }
}
