// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
package com.lanlatia.android.core;

import java.util.List;

public class LanlatiaConfiguration {
    public final boolean enableLogging, saveLogToLocal;
    public final Environment environment;
    public final List<ComponentProvider> providers;

    private LanlatiaConfiguration(Builder builder) {
        enableLogging = builder.enableLogging;
        saveLogToLocal = builder.saveLogToLocal;
        environment = builder.environment;
        providers = builder.providers;
    }

    public static class Builder {
        private boolean enableLogging, saveLogToLocal;
        private Environment environment = Environment.DEMO;
        private List<ComponentProvider> providers;

        public Builder enableLogging(boolean enable) {
            enableLogging = enable;
            return this;
        }

        public Builder saveLogToLocal(boolean save) {
            saveLogToLocal = save;
            return this;
        }

        public Builder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public Builder setSupportComponentProviders(List<ComponentProvider> providers) {
            this.providers = providers;
            return this;
        }

        public LanlatiaConfiguration build() {
            return new LanlatiaConfiguration(this);
        }
    }
}
