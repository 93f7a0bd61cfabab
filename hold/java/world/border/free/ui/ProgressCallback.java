package world.border.free.ui;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import functions.Callback;

import lang.Lambda;

import runtime.Unit;

public final class ProgressCallback extends Lambda implements Callback {
    public final AssetActivity.AssetAdapter.AssetViewHolder $viewHolder;

    public ProgressCallback(AssetActivity.AssetAdapter.AssetViewHolder assetViewHolder) {
        super(1);
        this.$viewHolder = assetViewHolder;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(int progress) {
        ((MaterialTextView) this.$viewHolder.progressView.getValue()).setText(progress + " %");
        if (progress == 100) {
            ((MaterialTextView) this.$viewHolder.progressView.getValue()).setText("更新完成");
        }
        ((MaterialButton) this.$viewHolder.binding.d).setVisibility(4);
    }
}
