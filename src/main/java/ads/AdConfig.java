/*
 * Immutable ad settings, filled in through the nested Builder: setters change the builder and
 * return it for chaining, and build() passes the builder to the constructor, which copies each
 * field through the static read helpers. A builder left untouched yields enabled false, muted
 * false, verbose false, mode 1, limit 0 and a null target. The primitive values are copied at
 * build time, so later setter calls do not change an AdConfig that was already built. The target
 * is the same VideoOptions reference the builder holds.
 */
package ads;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.ads.VideoOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdConfig {

    public final VideoOptions target;
    public final boolean muted;
    public final boolean enabled;
    public final int mode;
    public final int limit;
    public final boolean verbose;

    /**
     * The marker argument is never read. Each field is taken from the builder once, so the order
     * of these assignments does not matter.
     */
    public AdConfig(Builder builder, DefaultConstructorMarker marker) {
        this.enabled = Builder.readEnabled(builder);
        this.limit = Builder.readLimit(builder);
        this.muted = Builder.readMuted(builder);
        this.mode = Builder.readMode(builder);
        this.target = Builder.readTarget(builder);
        this.verbose = Builder.readVerbose(builder);
    }

    public int getMode() {
        return this.mode;
    }

    public int getLimit() {
        return this.limit;
    }

    /**
     * Null whenever setTarget was never called on the builder, because the builder's target field
     * starts out null.
     */
    @RecentlyNullable
    public VideoOptions getTarget() {
        return this.target;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVerbose() {
        return this.verbose;
    }

    public static final class Builder {
        public boolean muted = false;
        public boolean enabled = false;
        /**
         * Mode is the only builder setting that does not start at zero or false.
         */
        public int mode = 1;
        public int limit = 0;
        public boolean verbose = false;

        public VideoOptions target;

        public static boolean readEnabled(Builder builder) {
            return builder.enabled;
        }

        public static int readLimit(Builder builder) {
            return builder.limit;
        }

        public static boolean readMuted(Builder builder) {
            return builder.muted;
        }

        public static int readMode(Builder builder) {
            return builder.mode;
        }

        public static VideoOptions readTarget(Builder builder) {
            return builder.target;
        }

        public static boolean readVerbose(Builder builder) {
            return builder.verbose;
        }

        @RecentlyNonNull
        public AdConfig build() {
            // Passes null for the marker, which the constructor ignores. Each call makes a new
            // AdConfig from the builder's current values.
            return new AdConfig(this, null);
        }

        @RecentlyNonNull
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @RecentlyNonNull
        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        @RecentlyNonNull
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        @RecentlyNonNull
        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        /**
         * Annotated non-null, but nothing checks it. Calling this is the only way target becomes
         * non-null.
         */
        @RecentlyNonNull
        public Builder setTarget(@RecentlyNonNull VideoOptions target) {
            this.target = target;
            return this;
        }

        @RecentlyNonNull
        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public Builder() {
        }
    }
}
