/*
 * Adds behaviour to stepping on blocks. When an entity steps on a class_2344 block whose position
 * has a ward level stored in the world's WardNBTUtil data, a class_1569 entity gets effects and
 * particles whose strength follows that level. The block type check runs once and is cached per
 * block instance, while the level is read again on every step on the server. Per-entity reapply
 * timers are kept in a weak map, so an entry does not keep its entity alive.
 */
package mods2.hoeenchants.mixin;

import java.util.Map;
import java.util.WeakHashMap;

import mods2.hoeenchants.NbtUtils.WardNBTUtil;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Fields declared here become instance state on every block type, so the ward result is shared by
 * all positions of that block and is looked up again on every step; each monster keeps its own timer.
 */
@Mixin(class_2248.class)
public abstract class BlockMixin {

    /**
     * The cast goes through Object because the mixin class is not declared as a subclass of the
     * target block, and a direct cast between unrelated classes would not compile.
     */
    class_2248 block = (class_2248) (Object) this;
    boolean farmBlock = false;
    boolean inWard = false;
    boolean checked = false;
    /**
     * Steps left before the longer effect may be reapplied, per entity, with a missing entry
     * counting as 0; the WeakHashMap drops an entry once its entity is otherwise unreachable.
     */
    Map<class_1309, Integer> timers = new WeakHashMap<>();
    /**
     * Holds the last level read on the server; level and inWard carry over between calls, but the
     * code below acts on them only when the world is a class_3218.
     */
    int level = 0;

    @Shadow
    protected abstract void method_9590(class_2680 state);

    @Inject(method = "onSteppedOn", at = @At("HEAD"))
    public void steppedOn(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity, CallbackInfo ci) {
        // The instanceof result is cached in farmBlock because a block instance's type never
        // changes, so the test runs only on the first step.
        if (!checked) {
            farmBlock = block instanceof class_2344;
            checked = true;
        }
        if (farmBlock) {
            if (world instanceof class_3218 serverWorld) {
                // getLevelForBlockPos gives 0 for a position that is not stored.
                level = WardNBTUtil.get(serverWorld).getLevelForBlockPos(pos);
                inWard = level > 0;
            }
            // A stored level alone is not enough: the entity must also be a class_1569, and other
            // entities get nothing.
            if (inWard && entity instanceof class_1569 && world instanceof class_3218 serverWorld) {
                class_1309 livingEntity = (class_1309) entity;
                // Only levels 1 to 3 have a case, so any other stored level, such as 4, applies
                // nothing.
                switch (level){
                    case 1 -> {
                        spawnParticles(livingEntity, level);
                        // The longer effect is reapplied only after 30 further steps of that monster
                        // while its timer counts down, e.g. 100 ticks then 30 steps of no reapplication.
                        if (timers.getOrDefault(livingEntity, 0) <= 0) {
                            livingEntity.method_26082(new class_1293(class_1294.field_5920, 100, 0, false, false), livingEntity);
                            timers.put(livingEntity, 30);
                        } else {
                            timers.merge(livingEntity, -1, Integer::sum);
                        }
                        // The 10-tick effect is applied on every step regardless of the timer, so
                        // it wears off half a second after the last step.
                        livingEntity.method_26082(new class_1293(class_1294.field_5909, 10, 0, false, false), livingEntity);
                    }
                    case 2 -> {
                        spawnParticles(livingEntity, level);
                        // Same timer scheme as level 1, with amplifier 1 instead of 0 for both
                        // effects.
                        if (timers.getOrDefault(livingEntity, 0) <= 0) {
                            livingEntity.method_26082(new class_1293(class_1294.field_5920, 100, 1, false, false), livingEntity);
                            timers.put(livingEntity, 30);
                        } else {
                            timers.merge(livingEntity, -1, Integer::sum);
                        }
                        livingEntity.method_26082(new class_1293(class_1294.field_5909, 10, 1, false, false), livingEntity);
                    }
                    case 3 -> {
                        spawnParticles(livingEntity, level);
                        // Level 3 has no timer: a 20-tick effect at amplifier 3 with the ambient
                        // flag set is reapplied on every step.
                        livingEntity.method_26082(new class_1293(class_1294.field_5920, 20, 3, true, false), livingEntity);
                        livingEntity.method_26082(new class_1293(class_1294.field_5909, 10, 2, false, false), livingEntity);
                    }
                }
            }
        }
    }

    private void spawnParticles(class_1309 livingEntity, int level){
        class_5819 random = livingEntity.method_37908().method_8409();
        // The cast assumes a class_3218 world; the only caller reaches this after checking for
        // one.
        class_3218 serverWorld = (class_3218) livingEntity.method_37908();
        // Spawns 3 particles per level, for example 9 at level 3; each call sends one particle
        // with random offsets scaled by 0.16 and a speed of zero.
        for (int i = 0; i < 3*level; ++i) {
            double deltaX = random.method_43059() * 0.16D;
            double deltaY = random.method_43059() * 0.16D;
            double deltaZ = random.method_43059() * 0.16D;
            serverWorld.method_14199(class_2398.field_11215, livingEntity.method_23322(1.0D), 0.5D + livingEntity.method_23318() + random.method_43059(), livingEntity.method_23325(1.0D), 1, deltaX, deltaY, deltaZ, 0.000D);
        }
    }
}
