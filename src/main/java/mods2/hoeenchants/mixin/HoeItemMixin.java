/*
 * Replaces the hoe's use-on-block handling so that tilling also records enchantment data. The
 * clicked block is looked up in field_8023, which pairs a test with a conversion. If the test
 * passes, the position is stored on the server in the GreenThumb, Fortify or Ward data (Ward with
 * its enchantment level), and particles and a sound are produced. When field_9236 is false the
 * block is converted and the hoe loses one durability. A missing entry or a failed test returns
 * field_5811 with nothing changed.
 */
package mods2.hoeenchants.mixin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import mods2.hoeenchants.ModEnchantments;
import mods2.hoeenchants.ModUtils;
import mods2.hoeenchants.NbtUtils.FortifyNBTUtil;
import mods2.hoeenchants.NbtUtils.GreenThumbNBTUtil;
import mods2.hoeenchants.NbtUtils.WardNBTUtil;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1794.class)
public class HoeItemMixin {

    /**
     * Five blocks map to a test and a conversion. Four share method_36987 with a method_36988
     * conversion: three convert to field_10362's default state and one to field_10566's. The
     * field_28685 entry always passes and uses method_36985 with field_10566 and
     * class_1802.field_28656. The ImmutableMap is copied into a mutable HashMap.
     */
    @Shadow
    protected static final Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> field_8023 = Maps.newHashMap(ImmutableMap.of(class_2246.field_10219, Pair.of(class_1794::method_36987, class_1794.method_36988(class_2246.field_10362.method_9564())), class_2246.field_10194, Pair.of(class_1794::method_36987, class_1794.method_36988(class_2246.field_10362.method_9564())), class_2246.field_10566, Pair.of(class_1794::method_36987, class_1794.method_36988(class_2246.field_10362.method_9564())), class_2246.field_10253, Pair.of(class_1794::method_36987, class_1794.method_36988(class_2246.field_10566.method_9564())), class_2246.field_28685, Pair.of(itemUsageContext -> true, class_1794.method_36985(class_2246.field_10566.method_9564(), class_1802.field_28656))));

    @Overwrite
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        boolean greenThumb = ModUtils.hasEnchantment(context.method_8041(), ModEnchantments.GREEN_THUMB);
        boolean fortify = ModUtils.hasEnchantment(context.method_8041(), ModEnchantments.FORTIFY);
        boolean ward = ModUtils.hasEnchantment(context.method_8041(), ModEnchantments.WARD);
        // Stays 0 without Ward; with Ward it becomes the enchantment's level on the used stack.
        int level = 0;
        if (ward) {
            level = class_1890.method_8225(ModEnchantments.WARD, context.method_8041());
        }
        class_2338 blockPos = context.method_8037();
        // The lookup key is the block at the clicked position.
        Pair<Predicate<class_1838>, Consumer<class_1838>> pair = field_8023.get(world.method_8320(blockPos).method_26204());
        // Blocks absent from field_8023 return field_5811 before any storage, particles or sound.
        if (pair == null) {
            return class_1269.field_5811;
        } else {
            Predicate<class_1838> predicate = pair.getFirst();
            Consumer<class_1838> consumer = pair.getSecond();
            if (predicate.test(context)) {
                class_1657 playerEntity = context.method_8036();
                // Checked only when assertions are enabled; otherwise a null player reaches the
                // calls below.
                assert playerEntity != null;
                // Storage updates run only on a class_3218 world, while the particles and sound
                // below run on every side.
                if (world instanceof class_3218 serverWorld) {
                    if (greenThumb) {
                        GreenThumbNBTUtil.get(serverWorld).addBlockPos(blockPos);
                    }
                    if (fortify) {
                        FortifyNBTUtil.get(serverWorld).addBlockPos(blockPos);
                    }
                    if (ward) {
                        WardNBTUtil.get(serverWorld).addBlockPos(blockPos, level);
                    }
                }
                // Each enchantment adds its own burst: Green Thumb and Fortify give 20 particles
                // each and Ward gives 20 per level, so all three with Ward 2 give 80.
                if (greenThumb) {
                    hoeParticles(playerEntity, blockPos, 1);
                }
                if (fortify) {
                    hoeParticles(playerEntity, blockPos, 1);
                }
                if (ward) {
                    hoeParticles(playerEntity, blockPos, level);
                }

                world.method_8396(playerEntity, blockPos, class_3417.field_14846, class_3419.field_15245, 1.0F, 1.0F);
                if (!world.field_9236) {
                    consumer.accept(context);
                    // The damage of 1 goes to the hand used: field_5808 maps to slot field_6173,
                    // and anything else to field_6171.
                    context.method_8041().method_7970(1, playerEntity, context.method_20287() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
                }

                return class_1269.field_5812;
            } else {
                return class_1269.field_5811;
            }
        }
    }

    @Unique
    private static void hoeParticles(class_1657 playerEntity, class_2338 blockPos, int level) {
        class_5819 random = playerEntity.method_37908().method_8409();
        // Particles spread around the block centre. X and z are offset by 0.5 plus a random value
        // times 0.3, and y by 1.5 plus a random value times 0.1. Velocities are random values
        // times 0.16.
        for (int i = 0; i < 20 * level; i++) {
            double velocityX = random.method_43059() * 0.16D;
            double velocityY = random.method_43059() * 0.16D;
            double velocityZ = random.method_43059() * 0.16D;

            playerEntity.method_37908().method_8406(class_2398.field_11215, blockPos.method_10263() + 0.5D + (random.method_43059() * 0.3D), 0.5D + blockPos.method_10264() + 1.0D + (random.method_43059() * 0.1D), blockPos.method_10260() + 0.5D + (random.method_43059() * 0.3D), velocityX, velocityY, velocityZ
            );

        }
    }
}
