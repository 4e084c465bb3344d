package mods2.hoeenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import mods2.hoeenchants.NbtUtils.FortifyNBTUtil;
import mods2.hoeenchants.NbtUtils.GreenThumbNBTUtil;
import mods2.hoeenchants.NbtUtils.WardNBTUtil;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class HoeEnchantsTest {
	private final Map<String, class_2487> save = new HashMap<>();
	private final class_3218 world = new class_3218(new class_26(save));
	private final class_2338 pos = new class_2338(0, 64, 0);
	private final class_1657 player = new class_1657(world, pos.method_10084());
	private final class_1799 hoe = new class_1799(new class_1794());

	private class_1269 till(class_1937 in, class_2248 block) {
		in.method_8501(pos, block.method_9564());
		return ((class_1794) hoe.method_7909()).method_7884(new class_1838(in, player, class_1268.field_5808, hoe, pos));
	}

	private class_1269 tillWithMarks() {
		hoe.method_7978(ModEnchantments.GREEN_THUMB, 1);
		hoe.method_7978(ModEnchantments.FORTIFY, 1);
		hoe.method_7978(ModEnchantments.WARD, 2);
		return till(world, class_2246.field_10566);
	}

	private static void step(class_3218 in, class_2338 at, class_1297 entity, int steps) {
		for (int i = 0; i < steps; i++) {
			in.method_8320(at).method_26204().method_9591(in, at, in.method_8320(at), entity);
		}
	}

	@Test
	void startRegistersTheSevenEnchantmentsAndKeepsAListThatHoldsEntries() {
		Map<String, Integer> maxLevels = new HashMap<>();
		for (class_1887 enchantment : class_7923.field_41176) {
			maxLevels.put(class_7923.field_41176.method_10221(enchantment).toString(), enchantment.method_8183());
			for (int level = 1; level <= enchantment.method_8183(); level++) {
				assertTrue(enchantment.method_8182(level) <= enchantment.method_20742(level), "an enchanting table can offer it");
			}
		}
		assertEquals(Map.of("hoeenchants:scythe", 1, "hoeenchants:forage", 3, "hoeenchants:fortify", 1, "hoeenchants:harvest", 3,
				"hoeenchants:ward", 3, "hoeenchants:green_thumb", 1, "hoeenchants:reap", 3), maxLevels);
		class_2499 list = HoeEnchants.greenThumbList;
		list.add(new class_2487());
		new HoeEnchants().onInitialize();
		assertSame(list, HoeEnchants.greenThumbList);
	}

	@Test
	void onlyAHoeAcceptsTheEnchantments() {
		for (class_1887 enchantment : class_7923.field_41176) {
			assertTrue(enchantment.method_8192(hoe));
			assertFalse(enchantment.method_8192(new class_1799(new class_1792())));
		}
	}

	@Test
	void tillingDirtOnTheServerMakesFarmlandAndRecordsTheMarks() {
		assertEquals(class_1269.field_5812, tillWithMarks());
		assertSame(class_2246.field_10362, world.method_8320(pos).method_26204());
		assertTrue(GreenThumbNBTUtil.get(world).isBlockPosInList(pos));
		assertTrue(FortifyNBTUtil.get(world).isBlockPosInList(pos));
		assertEquals(2, WardNBTUtil.get(world).getLevelForBlockPos(pos));
		assertEquals(1, hoe.method_7919());
		assertEquals(20 + 20 + 40, world.particles);
		assertEquals(1, world.sounds);
	}

	@Test
	void theTillingTableDecidesWhatEachBlockBecomes() {
		assertEquals(class_1269.field_5812, till(world, class_2246.field_10253));
		assertSame(class_2246.field_10566, world.method_8320(pos).method_26204());
		assertEquals(class_1269.field_5812, till(world, class_2246.field_28685));
		assertSame(class_2246.field_10566, world.method_8320(pos).method_26204());
		assertSame(class_1802.field_28656, world.drops.get(0).method_7909());
		assertEquals(class_1269.field_5811, till(world, class_2246.field_10340));
		assertSame(class_2246.field_10340, world.method_8320(pos).method_26204());
		world.method_8501(pos.method_10084(), class_2246.field_10340.method_9564());
		assertEquals(class_1269.field_5811, till(world, class_2246.field_10566));
		assertSame(class_2246.field_10566, world.method_8320(pos).method_26204());
		assertEquals(2, hoe.method_7919());
	}

	@Test
	void onAClientWorldTillingConvertsNothingAndCostsNothing() {
		class_1937 client = new class_1937(true);
		assertEquals(class_1269.field_5812, till(client, class_2246.field_10566));
		assertSame(class_2246.field_10566, client.method_8320(pos).method_26204());
		assertEquals(0, hoe.method_7919());
	}

	@Test
	void storagesKeepAPositionOnceAndSurviveASaveAndALoad() {
		GreenThumbNBTUtil.get(world).addBlockPos(pos);
		FortifyNBTUtil.get(world).addBlockPos(pos);
		tillWithMarks();
		WardNBTUtil.get(world).addBlockPos(pos, 3);
		assertEquals(2, WardNBTUtil.get(world).getLevelForBlockPos(pos));
		assertEquals(0, WardNBTUtil.get(world).getLevelForBlockPos(pos.method_10084()));
		world.method_17983().method_125();
		assertEquals(1, save.get("green_thumb_storage").method_10554("blockPositions", 10).size());
		assertEquals(1, save.get("fortify_storage").method_10554("fortifyList", 10).size());
		assertEquals(1, save.get("ward_storage").method_10554("wardList", 10).size());
		class_3218 loaded = new class_3218(new class_26(save));
		assertTrue(GreenThumbNBTUtil.get(loaded).isBlockPosInList(pos));
		assertTrue(FortifyNBTUtil.get(loaded).isBlockPosInList(pos));
		assertEquals(2, WardNBTUtil.get(loaded).getLevelForBlockPos(pos));
	}

	@Test
	void wardedFarmlandHurtsMonstersByTheLevelWhereTheyStep() {
		int[][] witherAndSlowness = {{0, 0}, {1, 1}, {3, 2}};
		for (int level = 1; level <= 3; level++) {
			class_2338 at = new class_2338(level, 64, 0);
			world.method_8501(at, class_2246.field_10362.method_9564());
			WardNBTUtil.get(world).addBlockPos(at, level);
			class_1642 zombie = new class_1642(world, at.method_10084());
			step(world, at, zombie, 30);
			int particles = world.particles;
			step(world, at, zombie, 1);
			assertEquals(witherAndSlowness[level - 1][0], zombie.method_6112(class_1294.field_5920).method_5578());
			assertEquals(witherAndSlowness[level - 1][1], zombie.method_6112(class_1294.field_5909).method_5578());
			assertEquals(3 * level, world.particles - particles);
		}
		step(world, new class_2338(3, 64, 0), player, 31);
		assertTrue(player.method_6026().isEmpty());
		world.method_8501(pos, class_2246.field_10340.method_9564());
		WardNBTUtil.get(world).addBlockPos(pos, 3);
		class_1642 zombie = new class_1642(world, pos.method_10084());
		step(world, pos, zombie, 31);
		assertNull(zombie.method_6112(class_1294.field_5920));
		class_2338 bare = new class_2338(4, 64, 0);
		world.method_8501(bare, class_2246.field_10362.method_9564());
		step(world, bare, zombie, 1);
		assertNull(zombie.method_6112(class_1294.field_5909));
		WardNBTUtil.get(world).addBlockPos(bare, 1);
		step(world, bare, zombie, 1);
		assertEquals(0, zombie.method_6112(class_1294.field_5909).method_5578());
	}

	@Test
	void breakingABlockDropsItsMarks() {
		tillWithMarks();
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, world.method_8320(pos), null);
		assertFalse(GreenThumbNBTUtil.get(world).isBlockPosInList(pos));
		assertFalse(FortifyNBTUtil.get(world).isBlockPosInList(pos));
		assertEquals(0, WardNBTUtil.get(world).getLevelForBlockPos(pos));
	}
}
