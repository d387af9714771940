package com.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.loader.Launch;
import net.minecraft.class_1923;
import net.minecraft.class_3193;

import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class SolleLixTest {
    @Test
    public void launchGreets() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush pushes the greeting into the buffer at once; the original stream, saved above,
        // is put back after main returns.
        System.setErr(new PrintStream(captured, true));
        Launch.main(new String[0]);
        System.setErr(err);
        assertTrue(captured.toString().contains("Hello Fabric world!"));
    }

    @Test
    public void launchLiftsChunkLimit() throws Exception {
        Launch.main(new String[0]);
        assertEquals(Integer.MAX_VALUE, class_1923.class.getField("field_54975").getInt(null));
    }

    @Test
    public void configRegistersEveryMixin() throws Exception {
        JsonObject config = Launch.read(Launch.read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        // The serialized array is compared, so the mixin names must appear in exactly this order.
        assertEquals("[\"ChunkHolderMixin\",\"ChunkPosMixin\",\"ExampleMixin\"]", config.get("mixins").toString());
        for (JsonElement entry : config.getAsJsonArray("mixins")) {
            ClassNode node = new ClassNode();
            // ClassReader reads the class bytes by dotted name without loading the class, and only
            // the first class-file-only annotation is checked.
            new ClassReader(config.get("package").getAsString() + "." + entry.getAsString()).accept(node, 0);
            assertEquals("Lorg/spongepowered/asm/mixin/Mixin;", node.invisibleAnnotations.get(0).desc);
        }
    }

    @Test
    public void holderKeepsChunkBeyondOriginalLimit() throws Exception {
        // An x of 3000000 lies past the 1875066 that class_1923's field starts with.
        class_3193 holder = Launch.holder(3000000, -5, 33);
        assertEquals("3000000 -5 33", holder.pos.x + " " + holder.pos.z + " " + holder.level);
    }
}
