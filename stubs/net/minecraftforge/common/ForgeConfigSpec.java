// Stand-in for Forge's ForgeConfigSpec, on night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.InMemoryFormat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final Map<String, Object> spec = new LinkedHashMap<>();
    private final Map<String, Object> values = new LinkedHashMap<>();
    private CommentedFileConfig config;

    public UnmodifiableConfig getSpec() {
        return Config.wrap(spec, InMemoryFormat.withUniversalSupport());
    }

    public UnmodifiableConfig getValues() {
        return Config.wrap(values, InMemoryFormat.withUniversalSupport());
    }

    public void setConfig(CommentedFileConfig config) {
        this.config = config;
        values.forEach((key, value) -> {
            ConfigValue<?> configValue = (ConfigValue<?>) value;
            // This stub only fills missing keys with defaults, while Forge also corrects values
            // that are present but fail the spec.
            if (!config.contains(configValue.path)) config.set(configValue.path, configValue.defaultValue);
            config.setComment(configValue.path, ((ValueSpec) spec.get(key)).comment);
        });
        config.save();
    }

    public static class ValueSpec {
        private final String range;
        private final String comment;

        private ValueSpec(String range, String comment) {
            this.range = range;
            this.comment = comment;
        }

        public Object getRange() {
            return range;
        }
    }

    public static class ConfigValue<T> {
        final List<String> path;
        final T defaultValue;
        private ForgeConfigSpec spec;

        ConfigValue(String key, T defaultValue) {
            path = Collections.singletonList(key);
            this.defaultValue = defaultValue;
        }

        public T get() {
            return spec.config == null ? defaultValue : spec.config.get(path);
        }

        public void set(T value) {
            spec.config.set(path, value);
        }

        public void save() {
            spec.config.save();
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String key, int defaultValue) {
            super(key, defaultValue);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String key, boolean defaultValue) {
            super(key, defaultValue);
        }
    }

    public static class Builder {
        private final Map<String, ValueSpec> specs = new LinkedHashMap<>();
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        private <V extends ConfigValue<?>> V define(V value, String range) {
            String key = value.path.get(0);
            specs.put(key, new ValueSpec(range, comment));
            values.put(key, value);
            comment = null;
            return value;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return define(new ConfigValue<>(path, defaultValue), null);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return define(new BooleanValue(path, defaultValue), null);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // The bounds are kept only as text for getRange; unlike Forge, nothing clamps or
            // rejects a value out of range.
            return define(new IntValue(path, defaultValue), min + " ~ " + max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            // This stub ignores the element validator, while Forge checks each list element with
            // it.
            return define(path, defaultValue);
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T result = consumer.apply(this);
            return Pair.of(result, build());
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec built = new ForgeConfigSpec();
            built.spec.putAll(specs);
            values.forEach((key, value) -> {
                value.spec = built;
                built.values.put(key, value);
            });
            return built;
        }
    }
}
