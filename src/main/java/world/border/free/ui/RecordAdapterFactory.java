/*
 * Builds a new empty CoinRecordAdapter on each invoke. CoinRecordActivity hands the shared
 * INSTANCE to LazyKt.lazy, so each activity still gets its own adapter.
 */
package world.border.free.ui;

import adapter.CoinRecordAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RecordAdapterFactory extends Lambda implements Function0 {

	public static final RecordAdapterFactory INSTANCE = new RecordAdapterFactory();


	public RecordAdapterFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new CoinRecordAdapter();
	}
}
