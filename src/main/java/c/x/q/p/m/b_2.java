package c.x.q.p.m;

import android.os.Handler;
import android.os.Looper;

import c.x.q.p.h;

import java.util.concurrent.Executor;

public class b_2 implements a {
  /**
   * Uses the main looper no matter which thread constructs this object.
   */
  public final Handler b = new Handler(Looper.getMainLooper());
  // Runs tasks on the main thread through the handler above.
  public final Executor c = new Executor() {
    @Override
    public void execute(Runnable command) {b.post(command);}
  };
  public final Executor a;

  public b_2(Executor executor) {
    a = new h(executor);
  }

}
