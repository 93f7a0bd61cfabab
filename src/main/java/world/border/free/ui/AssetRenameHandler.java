/*
 * Callback for the name entered for one AssetActivity.AssetAdapter row. It compares the name with
 * the row's second value, replaces the row with a copy whose third value records whether they
 * differ, and notifies the adapter for that single position.
 */
package world.border.free.ui;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import logging.Logger;

import kotlin.text.StringsKt;

/**
 * Handles the entered name for the item at index. Null input, or input for which StringsKt.isBlank
 * returns true, leaves the item untouched.
 */
public final class AssetRenameHandler extends Lambda implements Function1 {
	/**
	 * Captured at construction, so every call compares against this original second value rather
	 * than the row's later contents.
	 */
	public final Triple<File, String, Boolean> fileInfo;
	public final int index;
	public final AssetActivity.AssetAdapter adapter;

	public AssetRenameHandler(Triple<? extends File, String, Boolean> info, AssetActivity.AssetAdapter assetAdapter, int i) {
		super(1);
		this.fileInfo = (Triple<File, String, Boolean>) info;
		this.adapter = assetAdapter;
		this.index = i;
	}

	@Override
	public final Object invoke(Object obj) {
		String str = (String) obj;
		boolean hasText = true;
		if (str == null || StringsKt.isBlank(str)) {
			hasText = false;
		}
		if (hasText) {
			Triple info = this.fileInfo;
			// Case and spacing count: with a stored "a.png", input "a.png" gives false and "A.png"
			// gives true. Only this flag is stored, not the entered text.
			boolean changed = Intrinsics.areEqual(str, info.getSecond()) ^ true;
			Logger.INSTANCE.log("原来：" + info.getSecond() + " \n 现在： " + str + " \n 结果：" + changed);
			AssetActivity.AssetAdapter assetAdapter = this.adapter;
			assetAdapter.items.set(this.index, new Triple(info.getFirst(), info.getSecond(), Boolean.valueOf(changed)));
			assetAdapter.notifyItemRangeChanged(this.index, 1, (Object) null);
		}
		return Unit.INSTANCE;
	}
}
