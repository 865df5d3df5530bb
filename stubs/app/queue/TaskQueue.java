// Stand-in for the executor of emoji2's font loader (FontRequestMetadataLoader): enqueue = execute.
package app.queue;

public interface TaskQueue {
    void enqueue(Runnable task);
}
