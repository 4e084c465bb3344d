package mods2.hoeenchants;

import mods2.hoeenchants.NbtUtils.FortifyNBTUtil;
import mods2.hoeenchants.NbtUtils.GreenThumbNBTUtil;
import mods2.hoeenchants.NbtUtils.WardNBTUtil;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * Drops a broken block's position from the Green Thumb, Fortify and Ward storages of a server world.
 */
public class BlockBreakHandler implements PlayerBlockBreakEvents.After {
	@Override
	public void afterBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
		if (world instanceof class_3218 serverWorld) {
			GreenThumbNBTUtil.get(serverWorld).removeBlockPos(pos);
			FortifyNBTUtil.get(serverWorld).removeBlockPos(pos);
			WardNBTUtil.get(serverWorld).removeBlockPos(pos);
		}
	}
}
