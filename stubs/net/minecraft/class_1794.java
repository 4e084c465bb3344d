// Stand-in for Minecraft's HoeItem: the tilling table (which the mod's HoeItemMixin replaces), a plain
// useOnBlock (which the mixin overwrites) and the three helpers that the table is built from.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class class_1794 extends class_1792 {
    protected static final Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> field_8023 = Map.of();

    // useOnBlock
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    // canTillFarmland: the block above the clicked one is air
    public static boolean method_36987(class_1838 context) {
        return context.method_8045().method_8320(context.method_8037().method_10084()).method_26215();
    }

    // createTillAction: sets the clicked block to the result
    public static Consumer<class_1838> method_36988(class_2680 result) {
        return context -> context.method_8045().method_8501(context.method_8037(), result);
    }

    // createTillAndDropAction: sets the clicked block to the result and drops the item
    public static Consumer<class_1838> method_36985(class_2680 result, class_1792 droppedItem) {
        return context -> {
            method_36988(result).accept(context);
            context.method_8045().drops.add(new class_1799(droppedItem));
        };
    }
}
