// Stand-in for the gomobile runtime's go.Seq (the native proxy core is not served): it only keeps the
// context the app hands over. Pure Java, so it runs under Robolectric.
package go;

public abstract class Seq {
    public static Object context;

    public static void setContext(Object ctx) {
        context = ctx;
    }
}
