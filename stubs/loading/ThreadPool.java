// Stand-in for the executor of the library object pool the app's R8 build merged into app.tasks2.TaskFactory
// (the library is not in the build): a fixed pool of the given number of daemon threads.
package loading;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool implements Executor {
    private final ExecutorService service;

    public ThreadPool(int threads) {
        service = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "loading.ThreadPool");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
