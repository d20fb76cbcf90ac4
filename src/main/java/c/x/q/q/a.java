/*
 * Runnable that, while holding the worker's field r as a lock, calls b() if flag s is set, else
 * passes the stored future to t.m.
 */
package c.x.q.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a implements Runnable {
	public final ConstraintTrackingWorker m;
	public final d.b.c.a.a.a l;


	public a(ConstraintTrackingWorker worker, d.b.c.a.a.a future) {
		m = worker;
		l = future;
	}


	@Override
	public void run() {
		synchronized (m.r) {
			if (m.s) {
				m.b();
			} else {
				m.t.m(l);
			}
		}
	}
}
