/*
 * Updates one asset row as a download advances: a percentage arrives boxed through Function1, is
 * shown as text such as 42 %, and at 100 is replaced by a fixed message.
 */
package world.border.free.ui;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressCallback extends Lambda implements Function1 {
    public final AssetActivity.AssetAdapter.AssetViewHolder viewHolder;

    public ProgressCallback(AssetActivity.AssetAdapter.AssetViewHolder assetViewHolder) {
        super(1);
        this.viewHolder = assetViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(int progress) {
        ((MaterialTextView) this.viewHolder.progressView.getValue()).setText(progress + " %");
        if (progress == 100) {
            ((MaterialTextView) this.viewHolder.progressView.getValue()).setText("更新完成");
        }
        // The upgrade button is hidden on every update, not only when the download reaches 100.
        this.viewHolder.binding.fileUpgrade.setVisibility(View.INVISIBLE);
    }
}
