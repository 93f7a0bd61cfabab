// Stand-in for the native proxy core libv2ray (a gomobile library, not served): a pure-Java core with
// only the members the app calls. See V2RayPoint for what it does.
package libv2ray;

public abstract class Libv2ray {
    public static String assetsDir;

    /** Where the core reads its geo rule files from. */
    public static void initV2Env(String dir) {
        assetsDir = dir;
    }

    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet supportSet, boolean adns) {
        return new V2RayPoint(supportSet, adns);
    }
}
