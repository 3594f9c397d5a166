package com.tencent.authsdk;

/**
 * Stand-in for Tencent's identity SDK (authsdk, not served by any registry here): the settings of
 * one verification, the BizToken the app's server handed out and the app's package name.
 */
public final class AuthConfig {
    final String bizToken;
    final String packageName;

    private AuthConfig(Builder b) {
        bizToken = b.bizToken;
        packageName = b.packageName;
    }

    public static final class Builder {
        private final String bizToken;
        private String packageName;

        public Builder(String bizToken) {
            this.bizToken = bizToken;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AuthConfig build() {
            return new AuthConfig(this);
        }
    }
}
