/*
 * Holds gRPC transport settings in which the caller chooses only the service name. multiMode
 * false, idle_timeout 10, health_check_timeout 20, permit_without_stream false and
 * initial_windows_size 0 are the same for every instance. Because those fields are constant, two
 * instances are equal exactly when their service names are equal, and toString lists every field
 * with its value.
 */
package world.border.library.ray.config.settings;

import kotlin.jvm.internal.Intrinsics;

public final class GrpcSettings {
    private final String serviceName;
    private final Boolean multiMode = false;
    private final Integer idle_timeout = 10;
    private final Integer health_check_timeout = 20;
    private final Boolean permit_without_stream = false;
    private final Integer initial_windows_size = 0;

    public GrpcSettings(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GrpcSettings)) return false;
        GrpcSettings grpcSettings = (GrpcSettings) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a null
        // service name matches only another null.
        if (!Intrinsics.areEqual(this.serviceName, grpcSettings.serviceName)) return false;
        if (!Intrinsics.areEqual(this.multiMode, grpcSettings.multiMode)) return false;
        if (!Intrinsics.areEqual(this.idle_timeout, grpcSettings.idle_timeout)) return false;
        if (!Intrinsics.areEqual(this.health_check_timeout, grpcSettings.health_check_timeout)) return false;
        if (!Intrinsics.areEqual(this.permit_without_stream, grpcSettings.permit_without_stream)) return false;
        if (!Intrinsics.areEqual(this.initial_windows_size, grpcSettings.initial_windows_size)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // serviceName is used without a null check, so hashCode needs a non-null service name. The
        // boxed fields are guarded, but they are never null as initialised.
        int result = serviceName.hashCode();
        result = 31 * result + (multiMode == null ? 0 : multiMode.hashCode());
        result = 31 * result + (idle_timeout == null ? 0 : idle_timeout.hashCode());
        result = 31 * result + (health_check_timeout == null ? 0 : health_check_timeout.hashCode());
        result = 31 * result + (permit_without_stream == null ? 0 : permit_without_stream.hashCode());
        result = 31 * result + (initial_windows_size == null ? 0 : initial_windows_size.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "GrpcSettings(serviceName=" + serviceName + ", multiMode=" + multiMode + ", idle_timeout=" + idle_timeout + ", health_check_timeout=" + health_check_timeout + ", permit_without_stream=" + permit_without_stream + ", initial_windows_size=" + initial_windows_size + ")";
    }
}
