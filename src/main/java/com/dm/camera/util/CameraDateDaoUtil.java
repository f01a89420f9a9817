package com.dm.camera.util;

import com.dm.camera.greendao.CameraDataDao;
import com.dm.camera.model.CameraData;

import java.util.List;

/**
 * @Description <p> 拍照日期操作
 */
public class CameraDateDaoUtil {

    private final CameraDataDao cameraDataDao;

    public CameraDateDaoUtil() {
        this.cameraDataDao = GreenDaoManager.getInstance().getSession().getCameraDataDao();
    }

    /**
     * @param cameraData 拍照日期
     * @Description <p> 增加单条记录，id 由数据库生成 </>
     */
    public void insertData(CameraData cameraData) {
        // Nothing checks for an existing row with the same time, so one date can be stored more
        // than once.
        cameraDataDao.insert(cameraData);
    }

    /**
     * @param time 日期，如 2026-3-5
     * @return 该日期的记录
     * @Description <p> 按日期查询 </>
     */
    public List<CameraData> queryDate(String time) {
        // Exact string match. It may return several rows for one date, since insertData does not
        // deduplicate.
        return cameraDataDao.queryBuilder()
                .where(CameraDataDao.Properties.Time.eq(time))
                .list();
    }

    /**
     * @return 全部日期记录，最新的在前
     * @Description <p> 查询全部，按 id 降序 </>
     */
    public List<CameraData> queryAllList() {
        // Newest first relies on ids growing with each insert.
        return cameraDataDao.queryBuilder()
                .orderDesc(CameraDataDao.Properties.Id)
                .list();
    }
}
