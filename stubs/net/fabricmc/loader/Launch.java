// Stand-in for Fabric Loader and Minecraft: does their part for this mod and no more.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sollelix.mixin.ChunkHolderMixin;
import com.sollelix.mixin.ChunkPosMixin;
import com.sollelix.mixin.ExampleMixin;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1923;
import net.minecraft.class_3193;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Starts the mod, then calls each mixin handler where the game would; arguments are chunks as x z level. */
public class Launch {
    public static void main(String[] args) throws Exception {
        for (JsonElement entry : read("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        Class.forName("net.minecraft.class_1923");
        call(ChunkHolderMixin.class, null, "patchLimit", new CallbackInfo("<clinit>", false));
        System.out.println("chunk limit: " + class_1923.class.getField("field_54975").getInt(null));
        call(ExampleMixin.class, new ExampleMixin(), "init", new CallbackInfo("method_3735", false));
        for (int i = 0; i + 2 < args.length; i += 3) {
            class_3193 holder = holder(Integer.parseInt(args[i]), Integer.parseInt(args[i + 1]),
                    Integer.parseInt(args[i + 2]));
            System.out.println("chunk holder at " + holder.pos.x + ", " + holder.pos.z + " level " + holder.level);
        }
    }

    /** Does class_3898.method_17217's part, through ChunkPosMixin's redirect. */
    public static class_3193 holder(int x, int z, int level) throws Exception {
        return (class_3193) call(ChunkPosMixin.class, new ChunkPosMixin(), "skipBoundsCheck",
                new class_1923(x, z), level, null, null, null, null);
    }

    public static JsonObject read(String resource) {
        return new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource)), JsonObject.class);
    }

    /**
     * Invokes the handler by reflection on the mixin class itself, with the target passed in,
     * whereas Mixin copies handlers into the target class's bytecode and runs them there.
     */
    private static Object call(Class<?> mixin, Object target, String name, Object... args) throws Exception {
        Method method = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(name)).findFirst().get();
        method.setAccessible(true);
        return method.invoke(target, args);
    }
}
