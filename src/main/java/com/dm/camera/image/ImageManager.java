/*
 * Process-wide singleton FIFO queue of ImageCanvasTask objects: producers append with addImageTask
 * and ImageManagerThread polls with getImageCanvasTask, both locking the same list.
 */
package com.dm.camera.image;

import java.util.LinkedList;

public class ImageManager {
    private static ImageManager imageManager;
    // 单例
    public static synchronized ImageManager getInstance(){
        // The method is synchronized, so two first callers cannot create two instances.
        if(imageManager == null)
            imageManager = new ImageManager();
        return imageManager;
    }

    private final LinkedList<ImageCanvasTask> imageCanvasTasks = new LinkedList<>();

    private ImageManager(){
    }

    public void addImageTask(ImageCanvasTask imageCanvasTask){
        synchronized (imageCanvasTasks){
            imageCanvasTasks.addLast(imageCanvasTask);
        }
    }

    /**
     * 取出队首任务，无则返回null
     * @return 队首任务或null
     */
    public ImageCanvasTask getImageCanvasTask(){
        synchronized (imageCanvasTasks){
            // Returns null when the queue is empty instead of blocking.
            if(imageCanvasTasks.size()>0){
                return imageCanvasTasks.removeFirst();
            }
            return null;
        }
    }
}
