// Stand-in for Forge's ForgeConfigSpec, on night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec extends ConfigSpec {
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedFileConfig config;

    // Also reloads; writes missing or invalid entries back with their default
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        CommentedFileConfig loaded = CommentedFileConfig.builder(file).sync().build();
        loaded.load();
        correct(loaded);
        comments.forEach(loaded::setComment);
        loaded.save();
        config = loaded;
    }

    public static class ConfigValue<T> {
        private ForgeConfigSpec spec;
        private List<String> path;

        public T get() {
            if (spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return spec.config.get(path);
        }

        /**
         * Forge's set checks that a config is present, but this one has no such check and throws
         * on the null config if called before load.
         */
        public void set(T value) { spec.config.set(path, value); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(), name, path -> spec.define(path, def)); }
        public <T> ConfigValue<T> define(String name, T def) { return add(new ConfigValue<>(), name, path -> spec.define(path, def)); }
        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(), name, path -> spec.defineInRange(path, def, min, max)); }
        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(new DoubleValue(), name, path -> spec.defineInRange(path, def, min, max)); }
        public ForgeConfigSpec build() { return spec; }

        private <V extends ConfigValue<?>> V add(V value, String name, Consumer<List<String>> define) {
            ConfigValue<?> entry = value;
            entry.spec = spec;
            entry.path = new ArrayList<>(section);
            entry.path.add(name);
            define.accept(entry.path);
            spec.comments.put(entry.path, comment);
            comment = null;
            return value;
        }
    }
}
