// Stand-in for libv2ray's callback interface, which the app implements (the native core is not served).
package libv2ray;

public interface V2RayVPNServiceSupportsSet {
    long onEmitStatus(long code, String message);

    long prepare();

    long setup(String parameters);

    boolean protect(long fd);

    long shutdown();
}
