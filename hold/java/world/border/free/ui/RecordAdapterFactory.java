package world.border.free.ui;

import adapter.CoinRecordAdapter;

import function.Function0;

import internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every screen, yet each invoke returns a new adapter.
 * The 0 matches invoke's parameter count.
 */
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
