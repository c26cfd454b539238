/*
 * Stand-in for Fabric Loader, written for running this mod here: Mixin's logger, sent to slf4j.
 * Mixin's info lines go to debug so a run stays quiet; warnings and errors show.
 */
package net.fabricmc.loader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

public class MixinLogger extends LoggerAdapterAbstract {
    private final Logger log;

    public MixinLogger(String name) {
        super(name);
        log = LoggerFactory.getLogger(name);
    }

    @Override
    public String getType() {
        return "slf4j";
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching " + t, t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        FormattingTuple f = MessageFormatter.arrayFormat(message, params);
        log(level, f.getMessage(), f.getThrowable());
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        switch (level) {
            case FATAL:
            case ERROR:
                log.error(message, t);
                break;
            case WARN:
                log.warn(message, t);
                break;
            case INFO:
                log.debug(message, t);
                break;
            default:
                log.trace(message, t);
                break;
        }
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log.debug("Throwing", t);
        return t;
    }
}
