// Example: plays the game's part once the loader stand-in has started the mod (mvn -q compile exec:java).
// It makes only the calls that the game would make and prints what the mod's code gives back.
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mods2.hoeenchants.ModEnchantments;
import mods2.hoeenchants.NbtUtils.FortifyNBTUtil;
import mods2.hoeenchants.NbtUtils.GreenThumbNBTUtil;
import mods2.hoeenchants.NbtUtils.WardNBTUtil;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1887;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class HoeEnchantsExample {
    public static void main(String[] args) {
        for (class_1887 enchantment : class_7923.field_41176) {
            System.out.println("registered " + class_7923.field_41176.method_10221(enchantment) + ", max level " + enchantment.method_8183());
        }
        class_1794 hoeItem = new class_1794();
        class_1799 hoe = new class_1799(hoeItem);
        System.out.println("on a hoe: " + accepting(hoe));
        System.out.println("on another item: " + accepting(new class_1799(new class_1792())));

        Map<String, class_2487> save = new HashMap<>();
        class_3218 world = new class_3218(new class_26(save));
        class_2338 pos = new class_2338(0, 64, 0);
        class_1657 player = new class_1657(world, pos.method_10084());
        hoe.method_7978(ModEnchantments.GREEN_THUMB, 1);
        hoe.method_7978(ModEnchantments.FORTIFY, 1);
        hoe.method_7978(ModEnchantments.WARD, 2);
        world.method_8501(pos, class_2246.field_10566.method_9564());
        System.out.println("hoe with Green Thumb, Fortify and Ward II on dirt: " + hoeItem.method_7884(new class_1838(world, player, class_1268.field_5808, hoe, pos))
                + ", block now " + world.method_8320(pos) + ", hoe damage " + hoe.method_7919() + ", particles " + world.particles + ", sounds " + world.sounds);
        System.out.println("  marks: " + marks(world, pos));
        class_2338 stone = new class_2338(2, 64, 0);
        world.method_8501(stone, class_2246.field_10340.method_9564());
        System.out.println("on stone: " + hoeItem.method_7884(new class_1838(world, player, class_1268.field_5808, hoe, stone)) + ", block now " + world.method_8320(stone));
        class_2338 covered = new class_2338(4, 64, 0);
        world.method_8501(covered, class_2246.field_10566.method_9564());
        world.method_8501(covered.method_10084(), class_2246.field_10340.method_9564());
        System.out.println("on dirt with a block above: " + hoeItem.method_7884(new class_1838(world, player, class_1268.field_5808, hoe, covered)) + ", block now " + world.method_8320(covered));

        class_1642 zombie = new class_1642(world, pos.method_10084());
        int particles = world.particles;
        stepOn(world, pos, zombie);
        System.out.println("zombie after 31 steps on the farmland: " + zombie.method_6026() + ", particles " + (world.particles - particles));
        stepOn(world, pos, player);
        System.out.println("player after 31 steps there: " + (player.method_6026().isEmpty() ? "none" : player.method_6026()));

        world.method_17983().method_125();
        System.out.println("saved under " + save.keySet() + "; a new world loaded from that save: " + marks(new class_3218(new class_26(save)), pos));

        class_2680 farmland = world.method_8320(pos);
        world.method_8501(pos, class_2246.field_10124.method_9564());
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, farmland, null);
        System.out.println("player broke the farmland: " + marks(world, pos));
    }

    private static List<String> accepting(class_1799 stack) {
        List<String> names = new ArrayList<>();
        for (class_1887 enchantment : class_7923.field_41176) {
            if (enchantment.method_8192(stack)) {
                names.add(class_7923.field_41176.method_10221(enchantment).toString());
            }
        }
        return names;
    }

    private static void stepOn(class_3218 world, class_2338 pos, class_1297 entity) {
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();
        for (int step = 0; step < 31; step++) {
            block.method_9591(world, pos, state, entity);
        }
    }

    private static String marks(class_3218 world, class_2338 pos) {
        return "green thumb " + GreenThumbNBTUtil.get(world).isBlockPosInList(pos) + ", fortify " + FortifyNBTUtil.get(world).isBlockPosInList(pos)
                + ", ward level " + WardNBTUtil.get(world).getLevelForBlockPos(pos);
    }
}
