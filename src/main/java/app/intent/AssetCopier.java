package app.intent;

import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.Unit;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that copies the bundled geosite.dat and geoip.dat assets into assetDir. A file
 * that already exists there is never overwritten, even if the bundled copy differs.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "world.border.library.ray.RayApp$copyAssets$1", f = "RayApp.kt", l = {}, m = "invokeSuspend")
public final class AssetCopier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final String assetDir;

  public AssetCopier(String assetDir, kotlin.coroutines.Continuation<? super AssetCopier> completion) {
    super(2, (kotlin.coroutines.Continuation) completion);
    this.assetDir = assetDir;
  }

  @Override
  public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AssetCopier(this.assetDir, (kotlin.coroutines.Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((AssetCopier) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    try {
      String[] geoFiles = {"geosite.dat", "geoip.dat"};
      // A null listing skips copying entirely.
      String[] assetNames = AppHelper.getApplication().getAssets().list("");
      if (assetNames != null) {
        ArrayList<String> bundled = new ArrayList<>();
        for (String name : assetNames) {
          // Only names in geoFiles are kept, so any other asset at the root is ignored.
          if (ArraysKt.contains(geoFiles, name)) {
            bundled.add(name);
          }
        }
        ArrayList<String> missing = new ArrayList<>();
        for (String name : bundled) {
          if (!new File(assetDir, name).exists()) {
            missing.add(name);
          }
        }
        // Copy only the bundled files that are not in the target directory yet
        for (String name : missing) {
          File file = new File(this.assetDir, name);
          InputStream input = AppHelper.getApplication().getAssets().open(name);
          // On both the failure and success paths, output is passed to closeFinally before input, so the
          // inner stream is handled first.
          try {
            FileOutputStream output = new FileOutputStream(file);
            try {
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(input, "input");
              ByteStreamsKt.copyTo(input, output, 8192);
            } catch (Throwable e) {
              CloseableKt.closeFinally(output, e);
              throw e;
            }
            CloseableKt.closeFinally(output, null);
          } catch (Throwable e) {
            CloseableKt.closeFinally(input, e);
            throw e;
          }
          CloseableKt.closeFinally(input, null);
        }
      }
    } catch (Exception e) {
      // Any exception, including one from a single file, stops the remaining copies. It goes to
      // Timber.e, and the coroutine still completes normally.
      timber.log.Timber.Forest.e(e);
    }
    return Unit.INSTANCE;
  }
}
