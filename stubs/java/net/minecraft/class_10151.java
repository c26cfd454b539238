// Stand-in for Minecraft 1.21.4's ShaderLoader (intermediary class_10151), written for running this
// mod here: makes a post effect from its definition (assets/<namespace>/post_effect/<path>.json),
// once per id, with a program for each pass; a program declares the uniforms of its own definition.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_10151 {
    private final class_3300 resourceManager;
    private final Map<class_2960, class_279> postEffects = new HashMap<>();

    public class_10151(class_3300 resourceManager) {
        this.resourceManager = resourceManager;
    }

    /** loadPostEffect(id, availableExternalTargets): null when there is no such definition */
    public class_279 method_62941(class_2960 id, Set<class_2960> availableExternalTargets) {
        // availableExternalTargets is ignored; vanilla rejects a pass that uses an external target
        // outside it. computeIfAbsent stores no null, so a missing definition is read again on
        // each call.
        return postEffects.computeIfAbsent(id, key -> read(class_2960.method_60655(key.method_12836(), "post_effect/" + key.method_12832() + ".json"))
                .map(this::postEffect).orElse(null));
    }

    private class_279 postEffect(JsonObject definition) {
        List<class_283> passes = new ArrayList<>();
        for (JsonElement element : definition.getAsJsonArray("passes")) {
            JsonObject pass = element.getAsJsonObject();
            String program = pass.get("program").getAsString();
            class_2960 programId = class_2960.method_60655(program.substring(0, program.indexOf(':')), program.substring(program.indexOf(':') + 1));
            // The vanilla programs are not here: they declare no uniform.
            Set<String> uniforms = new HashSet<>();
            read(class_2960.method_60655(programId.method_12836(), "shaders/" + programId.method_12832() + ".json"))
                    .ifPresent(json -> json.getAsJsonArray("uniforms").forEach(uniform -> uniforms.add(uniform.getAsJsonObject().get("name").getAsString())));
            List<String> inputs = new ArrayList<>();
            // Only target inputs are read; vanilla's texture inputs, which name a location
            // instead, are not supported here.
            pass.getAsJsonArray("inputs").forEach(input -> inputs.add(input.getAsJsonObject().get("target").getAsString()));
            passes.add(new class_283(new class_5944(new class_10156(programId, class_290.field_1592, class_10149.field_53930), uniforms),
                    inputs, pass.get("output").getAsString()));
        }
        return new class_279(passes);
    }

    private Optional<JsonObject> read(class_2960 id) {
        return resourceManager.method_14486(id).map(resource -> {
            try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
