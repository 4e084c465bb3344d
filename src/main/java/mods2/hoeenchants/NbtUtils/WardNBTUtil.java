/*
 * Stores block positions per world, each paired with an int level, in a saved list of compounds
 * with x, y, z and level keys. get fetches the store named "ward_storage" through the world's
 * method_17983 object, using the no-arg constructor for a new store and fromNbtWithLookup to
 * rebuild a saved one. method_75 writes the list under "wardList". The level is only read by
 * getLevelForBlockPos; every other lookup matches on x, y and z alone.
 */
package mods2.hoeenchants.NbtUtils;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_4284;
import net.minecraft.class_7225;

public class WardNBTUtil extends class_18 {
    /**
     * The store's only state, searched linearly by every lookup.
     */
    private final class_2499 blockPosList = new class_2499();

    public WardNBTUtil() {}

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        nbt.method_10566("wardList", this.blockPosList);
        return nbt;
    }

    public static WardNBTUtil fromNbtWithLookup(class_2487 nbt, class_7225.class_7874 registryLookup) {
        WardNBTUtil storage = new WardNBTUtil();

        // Missing key leaves the store empty rather than failing.
        if (nbt.method_10545("wardList")) {
            storage.blockPosList.addAll(nbt.method_10554("wardList", 10));
        }

        return storage;
    }

    public void addBlockPos(class_2338 pos, int level) {
        // A second add at a stored position keeps the old level: addBlockPos(p, 3) then
        // addBlockPos(p, 5) leaves level 3, and method_80 is not called.
        if (!isBlockPosInList(pos)) {
            blockPosList.add(blockPosToTag(pos, level));
            method_80();
        }
    }

    public boolean isBlockPosInList(class_2338 pos) {
        for (int i = 0; i < blockPosList.size(); i++) {
            class_2487 tag = blockPosList.method_10602(i);
            int x = tag.method_10550("x");
            int y = tag.method_10550("y");
            int z = tag.method_10550("z");
            class_2338 storedPos = new class_2338(x, y, z);
            if (pos.equals(storedPos)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the level of the first entry at pos, found by a linear scan.
     */
    public int getLevelForBlockPos(class_2338 pos) {
        for (int i = 0; i < blockPosList.size(); i++) {
            class_2487 tag = blockPosList.method_10602(i);
            int x = tag.method_10550("x");
            int y = tag.method_10550("y");
            int z = tag.method_10550("z");
            class_2338 storedPos = new class_2338(x, y, z);
            if (pos.equals(storedPos)) {
                return tag.method_10550("level");
            }
        }
        // Absent positions give 0, so callers cannot tell a missing position from one stored with
        // level 0.
        return 0;
    }

    public void removeBlockPos(class_2338 pos) {
        // Removes every entry at pos regardless of its level; method_80 runs even when nothing
        // matched.
        blockPosList.removeIf(nbtElement -> {
            class_2487 tag = (class_2487) nbtElement;
            int x = tag.method_10550("x");
            int y = tag.method_10550("y");
            int z = tag.method_10550("z");
            return pos.equals(new class_2338(x, y, z));
        });
        method_80();
    }

    private class_2487 blockPosToTag(class_2338 pos, int level) {
        class_2487 tag = new class_2487();
        tag.method_10569("x", pos.method_10263());
        tag.method_10569("y", pos.method_10264());
        tag.method_10569("z", pos.method_10260());
        // Stored beside the coordinates; matching ignores it, so one position keeps a single
        // level.
        tag.method_10569("level", level);
        return tag;
    }

    public static WardNBTUtil get(class_3218 world) {
        return world.method_17983().method_17924(
                new class_18.class_8645<>(WardNBTUtil::new, (nbt, registryLookup) -> fromNbtWithLookup(nbt, registryLookup), class_4284.field_45083),
                "ward_storage"
        );
    }

    // Drops stored positions whose block has become air
    public void updateBlockStates(class_3218 world) {
        // Reads the block state at each stored position on every call, so the work grows with the
        // list.
        blockPosList.removeIf(nbtElement -> {
            class_2487 tag = (class_2487) nbtElement;
            int x = tag.method_10550("x");
            int y = tag.method_10550("y");
            int z = tag.method_10550("z");
            class_2338 pos = new class_2338(x, y, z);
            return world.method_8320(pos).method_26215();
        });
        // Runs whether or not any entry was dropped.
        method_80();
    }
}
