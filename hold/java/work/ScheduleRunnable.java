package work;

import e2.p_2;

import v1.h_2;

import work.b_2;

/**
 * Logs the work item and hands it to the scheduler.
 */

public class ScheduleRunnable implements Runnable {
    public final b_2 scheduler;
    public final p_2 workSpec;

    public ScheduleRunnable(b_2 scheduler, p_2 workSpec) {
        this.scheduler = scheduler;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        // The log line is written before the hand-off, so it appears even if scheduling throws.
        h_2.c().a(
                b_2.d, String.format("Scheduling work %s", workSpec.a));
        scheduler.a.d(workSpec);
    }
}
