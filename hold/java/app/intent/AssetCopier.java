package app.intent;

import a8.s_2;
import a8.w_2;

import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.y2_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import k8.p_2;

import kotlinx.coroutines.y_2;

/**
 * Coroutine body that copies the bundled geosite.dat and geoip.dat assets into $assetDir. A file
 * that already exists there is never overwritten, even if the bundled copy differs.
 */
@f8.e_2(c = "world.border.library.ray.RayApp$copyAssets$1", f = "RayApp.kt", l = {}, m = "invokeSuspend")
public final class AssetCopier extends f8.i_2 implements p_2 {
  public final String $assetDir;

  public AssetCopier(String str, d8.d_2<? super AssetCopier> completion) {
    super(completion);
    this.$assetDir = str;
  }

  @Override
  public final d8.d_2<w_2> a(Object obj, d8.d_2<?> completion) {
    return (d8.d_2<w_2>) (d8.d_2) new AssetCopier(this.$assetDir, (d8.d_2) completion);
  }

  @Override
  public final Object g(Object scope, Object completion) {
    return ((AssetCopier) (Object) a((y_2) scope, (d8.d_2) completion)).d(w_2.a);
  }

  @Override
  public final Object d(Object obj) {
    y2_2.p(obj);
    try {
      String[] geoFiles = {"geosite.dat", "geoip.dat"};
      // A null listing skips copying entirely.
      String[] assetNames = AppHelper.getApplication().getAssets().list("");
      if (assetNames != null) {
        ArrayList<String> bundled = new ArrayList<>();
        for (String name : assetNames) {
          // Only names in geoFiles are kept, so any other asset at the root is ignored.
          if (b8.h_2.l(geoFiles, name)) {
            bundled.add(name);
          }
        }
        String assetDir = this.$assetDir;
        ArrayList<String> missing = new ArrayList<>();
        for (String name : bundled) {
          if (!new File(assetDir, name).exists()) {
            missing.add(name);
          }
        }
        // Copy only the bundled files that are not in the target directory yet
        for (String name : missing) {
          File file = new File(this.$assetDir, name);
          InputStream input = AppHelper.getApplication().getAssets().open(name);
          // On both the failure and success paths, output is passed to s_2.d before input, so the
          // inner stream is handled first.
          try {
            FileOutputStream output = new FileOutputStream(file);
            try {
              l8.i_2.d(input, "input");
              v4_2.b(input, output);
            } catch (Throwable e) {
              s_2.d(output, e);
              throw e;
            }
            s_2.d(output, null);
          } catch (Throwable e) {
            s_2.d(input, e);
            throw e;
          }
          s_2.d(input, null);
        }
      }
    } catch (Exception e) {
      // Any exception, including one from a single file, stops the remaining copies. It goes to
      // y9.a_2.a.b, and the coroutine still completes normally.
      y9.a_2.a.b(e);
    }
    return w_2.a;
  }
}
