// Stand-in for Minecraft 1.21.4's ClientWorld (intermediary class_638), written for running this
// mod here.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_269 scoreboard = new class_269();
    private boolean shouldTickTimeOfDay = true;
    private final class_5294 dimensionEffects = new class_5294(class_5294.class_5401.field_25640);

    /** setTime(time, timeOfDay, shouldTickTimeOfDay): the server's time update */
    public void method_29089(long time, long timeOfDay, boolean shouldTickTimeOfDay) {
        this.time = time;
        this.timeOfDay = timeOfDay;
        this.shouldTickTimeOfDay = shouldTickTimeOfDay;
    }

    /** tickTime: the clocks advance one tick */
    public void method_29090() {
        time++;
        if (shouldTickTimeOfDay) {
            timeOfDay++;
        }
    }

    /** getSkyColor(cameraPos, tickDelta): the overworld's blue, darkened at night */
    public int method_23777(class_243 cameraPos, float tickDelta) {
        float brightness = class_3532.method_15363((float) Math.cos(method_30274(tickDelta) * Math.PI * 2) * 2.0f + 0.5f, 0.0f, 1.0f);
        int red = (int) (0x78 * brightness);
        int green = (int) (0xA7 * brightness);
        int blue = (int) (0xFF * brightness);
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }

    /** getDimensionEffects */
    public class_5294 method_28103() {
        return dimensionEffects;
    }

    private final java.util.List<class_1297> entities = new java.util.ArrayList<>();

    /** addEntity */
    public void method_53875(class_1297 entity) {
        entities.add(entity);
    }

    /** removeEntity */
    public void method_2945(int id, class_1297.class_5529 reason) {
        // The reason is ignored here; vanilla first marks the entity removed with it.
        entities.removeIf(entity -> entity.method_5628() == id);
    }

    /** tickEntities: the client ticks its own player itself */
    public void method_18116() {
        for (class_1297 entity : java.util.List.copyOf(entities)) {
            if (entity != class_310.method_1551().field_1724) {
                // Vanilla skips removed entities and passengers, which their vehicles tick; this
                // stub ticks every other entity.
                entity.method_5773();
            }
        }
    }

    /** getScoreboard */
    public class_269 method_8428() {
        return scoreboard;
    }

    /** getEntities */
    public Iterable<class_1297> method_18112() {
        return entities;
    }

    @Override
    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) {
            if (entity.method_5628() == id) {
                return entity;
            }
        }
        return null;
    }
}
