// Stand-in for Minecraft's Enchantment: its properties (Properties is class_9427, Cost is class_9426).
package net.minecraft;

public class class_1887 {
    private final class_9427 properties;

    public class_1887(class_9427 properties) {
        this.properties = properties;
    }

    // properties
    public static class_9427 method_58443(class_6862<class_1792> supportedItems, class_6862<class_1792> primaryItems, int weight, int maxLevel,
            class_9426 minCost, class_9426 maxCost, int anvilCost, class_1304... slots) {
        return new class_9427(supportedItems, primaryItems, weight, maxLevel, minCost, maxCost, anvilCost, slots);
    }

    // leveledCost
    public static class_9426 method_58441(int base, int perLevel) {
        return new class_9426(base, perLevel);
    }

    // isAcceptableItem
    public boolean method_8192(class_1799 stack) {
        // Membership is tested by the tag's own predicate on the item, where the game looks up the
        // item's registry entry in the tag.
        return properties.supportedItems().contains().test(stack.method_7909());
    }

    // getMaxLevel
    public int method_8183() {
        return properties.maxLevel();
    }

    // getMinPower
    public int method_8182(int level) {
        return properties.minCost().base() + properties.minCost().perLevel() * (level - 1);
    }

    // getMaxPower
    public int method_20742(int level) {
        return properties.maxCost().base() + properties.maxCost().perLevel() * (level - 1);
    }

    public record class_9426(int base, int perLevel) {
    }

    public record class_9427(class_6862<class_1792> supportedItems, class_6862<class_1792> primaryItems, int weight, int maxLevel,
            class_9426 minCost, class_9426 maxCost, int anvilCost, class_1304[] slots) {
    }
}
