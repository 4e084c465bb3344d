/*
 * Records block positions per world in a saved list, each position a compound with int x, y and z
 * keys. get asks the world's method_17983 object for the store named "green_thumb_storage", giving
 * it the no-arg constructor for a new store and fromNbtWithLookup to restore a saved one.
 * method_75 saves the list under "blockPositions", the same key fromNbtWithLookup reads. Each
 * change made by addBlockPos, removeBlockPos or updateBlockStates is followed by a call to
 * method_80.
 */
package mods2.hoeenchants.NbtUtils;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_4284;
import net.minecraft.class_7225;

public class GreenThumbNBTUtil extends class_18 {
    /**
     * Sole state of the store; lookups scan it linearly, so their cost rises with its size.
     */
    private final class_2499 blockPosList = new class_2499();

    public GreenThumbNBTUtil() {}

    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        nbt.method_10566("blockPositions", blockPosList);
        return nbt;
    }

    public static GreenThumbNBTUtil fromNbtWithLookup(class_2487 nbt, class_7225.class_7874 registryLookup) {
        GreenThumbNBTUtil storage = new GreenThumbNBTUtil();

        // With no saved key the new store simply starts empty.
        if (nbt.method_10545("blockPositions")) {
            storage.blockPosList.addAll(nbt.method_10554("blockPositions", 10));
        }

        return storage;
    }

    public void addBlockPos(class_2338 pos) {
        // Skips positions already stored, and skips method_80 too, so no duplicate comes from this
        // method.
        if (!isBlockPosInList(pos)) {
            blockPosList.add(blockPosToTag(pos));
            method_80();
        }
    }

    public boolean isBlockPosInList(class_2338 pos) {
        for (int i = 0; i < blockPosList.size(); i++) {
            class_2487 tag = blockPosList.method_10602(i);
            int x = tag.method_10550("x");
            int y = tag.method_10550("y");
            int z = tag.method_10550("z");
            // Compares by coordinates: the stored ints are turned back into a position before the
            // equality test.
            class_2338 storedPos = new class_2338(x, y, z);
            if (pos.equals(storedPos)) {
                return true;
            }
        }
        return false;
    }

    public void removeBlockPos(class_2338 pos) {
        // Drops all entries at pos; method_80 below is called whether or not any matched.
        blockPosList.removeIf(nbtElement -> {
            class_2487 tag = (class_2487) nbtElement;
            int x = tag.method_10550("x");
            int y = tag.method_10550("y");
            int z = tag.method_10550("z");
            return pos.equals(new class_2338(x, y, z));
        });
        method_80();
    }

    private class_2487 blockPosToTag(class_2338 pos) {
        class_2487 tag = new class_2487();
        tag.method_10569("x", pos.method_10263());
        tag.method_10569("y", pos.method_10264());
        tag.method_10569("z", pos.method_10260());
        return tag;
    }

    public static GreenThumbNBTUtil get(class_3218 world) {
        return world.method_17983().method_17924(
                new class_18.class_8645<>(GreenThumbNBTUtil::new, (nbt, registryLookup) -> fromNbtWithLookup(nbt, registryLookup), class_4284.field_45083),
                "green_thumb_storage"
        );
    }

    // Drops stored positions whose block has become air
    public void updateBlockStates(class_3218 world) {
        // Looks up the block state at each stored position on every call, so cost scales with the
        // list.
        blockPosList.removeIf(nbtElement -> {
            class_2487 tag = (class_2487) nbtElement;
            int x = tag.method_10550("x");
            int y = tag.method_10550("y");
            int z = tag.method_10550("z");
            class_2338 pos = new class_2338(x, y, z);
            return world.method_8320(pos).method_26215();
        });
        // Called even if the list did not change.
        method_80();
    }
}
