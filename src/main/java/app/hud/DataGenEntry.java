/*
 * Serves as the Fabric data-generation entry point: it creates one pack on the generator and adds
 * nothing to that pack.
 */
package app.hud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class DataGenEntry implements DataGeneratorEntrypoint {
    public void onInitializeDataGenerator(FabricDataGenerator gen) {
        gen.createPack();
    }
}
