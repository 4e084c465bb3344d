// Stand-in for Minecraft's ItemStack: its item, its enchantment levels and its damage.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    private int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    // isEmpty
    public boolean method_7960() {
        return item == null;
    }

    // getItem
    public class_1792 method_7909() {
        return item;
    }

    // addEnchantment
    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    // getDamage
    public int method_7919() {
        return damage;
    }

    // damage
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Unlike Minecraft, no Unbreaking roll and no breaking.
        damage += amount;
    }
}
