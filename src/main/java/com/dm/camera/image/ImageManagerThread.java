/*
 * Dispatcher loop that moves ImageCanvasTask jobs from the ImageManager queue onto a fixed pool of
 * two worker threads and sleeps while the queue is empty; the caller must run it on its own
 * thread, and setStop(true) ends the loop and shuts the pool down.
 */
package com.dm.camera.image;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 执行图片绘制与保存任务的线程池
 */

public class ImageManagerThread implements Runnable{
    private final int POOL_SIZE = 2; // 线程池大小  防止过多的图片操作
    /**
     * Poll delay in milliseconds; a task added to an empty queue can wait this long.
     */
    private final int SLEEP_TIME = 500;
    /**
     * volatile so that setStop called from another thread is seen by the loop.
     */
    private volatile boolean isStop = false;
    private ExecutorService pool;
    private ImageManager imageManager;

    public ImageManagerThread(){
        super();
        imageManager = ImageManager.getInstance();
        pool = Executors.newFixedThreadPool(POOL_SIZE);
    }

    @Override
    public void run() {
        while (!isStop){
            ImageCanvasTask task = imageManager.getImageCanvasTask();
            if(task!=null){
                pool.execute(task);
            }else{
                try {
                    Thread.sleep(SLEEP_TIME);
                } catch (InterruptedException e) {
                    // An interrupt is only printed; the loop keeps running until isStop is set.
                    e.printStackTrace();
                }
            }
        }
        if(isStop){
            // shutdown lets tasks already handed to the pool finish; tasks still queued in
            // ImageManager stay there.
            pool.shutdown();
        }
    }

    /**
     * 设置线程的状态，是否关闭
     * @param isStop 为true时停止取任务并关闭线程池
     */
    public void setStop(boolean isStop) {
        this.isStop = isStop;
    }
}
